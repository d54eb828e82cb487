/*
 * Runs one web-based verification step inside a WebView and connects the page to native code
 * through a JavaScript bridge. onViewCreated first checks the step's optional permission,
 * requesting it through cameraPermissionResult when it is missing. Once it is granted, initViews
 * configures the WebView, registers AndroidBridge with the view model's callback and loads the
 * view model's URL. setUpObserver collects the view model's state, and each new state drives the
 * progress bar, analytics, navigation, or a handshake script sent into the page. loadedView,
 * isLoaded and handledState let a recreated view keep the loaded page without repeating setup or
 * navigation.
 */
package com.bravirex.sdk_components.feature.webcontainer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentWebVerificationBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.uploadState.Failed
import com.bravirex.sdk_components.analytics.events.uploadState.Loaded
import com.bravirex.sdk_components.analytics.events.uploadState.Processed
import com.bravirex.sdk_components.analytics.events.webVerification.WebVerificationEvent
import com.bravirex.sdk_components.common.models.clean.verification.InputIdType
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.core.utils.hasPermission
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.camera.PermissionManager
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.prepareMediaErrorScreenData
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class WebVerificationFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_web_verification), PermissionManager {

    /**
     * Pending callback from the page's file input, stored while the picker activity is open; each
     * one is answered with URIs or null, then cleared so the next chooser starts empty.
     */
    private var fileUploadData: ValueCallback<Array<Uri>>? = null
    /**
     * Inflated once and returned by every onCreateView call until onDestroy clears it, so the
     * WebView and its page survive view recreation.
     */
    private var loadedView: View? = null
    /**
     * Set once initViews has configured and loaded the WebView; after that, later calls only
     * reattach the observer, unless the state is ErrorTimeOut.
     */
    private var isLoaded: Boolean = false
    /**
     * Last state acted on; compared by equality, so re-emitting the same state to a new collector
     * does not navigate twice.
     */
    private var handledState: WebVerificationVm.State? = null
    override val screenName: String = "webVerification"
    /**
     * Koin passes the step as a parameter, so reading webVerificationStep here requires the
     * arguments set by destination.
     */
    private val viewModel: WebVerificationVm by viewModel {
        parametersOf(webVerificationStep)
    }
    /**
     * Binds to requireView, so it is usable only while the fragment has a view.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentWebVerificationBinding.bind(fragment.requireView())
    }

    @Suppress("DEPRECATION")
    companion object {
        private const val ARG_RETRIEVING_URL = "ARG_PATH"
        /**
         * Name under which the bridge object appears to the page's JavaScript.
         */
        private const val CLASS_NAME_FOR_WEB = "AndroidBridge"
        /**
         * Parcels the step under ARG_RETRIEVING_URL; webVerificationStep reads it back from the
         * arguments.
         */
        fun destination(retrievingUrl: WebVerificationStep): MetamapDestination {
            return MetamapDestination(
                R.id.toWebVerification,
                Bundle().apply { putParcelable(ARG_RETRIEVING_URL, retrievingUrl) }
            )
        }
    }

    /**
     * Result of the file picker started by onShowFileChooser. If fileUploadData is already null,
     * nothing is delivered. Any result other than RESULT_OK, including cancel, answers null so the
     * page's file input is not left waiting.
     */
    var resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            fileUploadData?.let {
                // parseResult gives null when it cannot read a selection, and that null is passed
                // on to the page.
                val results: Array<Uri>? =
                    WebChromeClient.FileChooserParams.parseResult(Activity.RESULT_OK, intent)
                it.onReceiveValue(results)
                fileUploadData = null
            }
        } else {
            fileUploadData?.onReceiveValue(null)
            fileUploadData = null
        }
    }

    /**
     * Throws if the argument is absent or is not a WebVerificationStep, so the fragment must be
     * opened through destination.
     */
    private val webVerificationStep by lazy {
        (requireArguments().getParcelable<Parcelable>(
            ARG_RETRIEVING_URL
        ))!! as WebVerificationStep
    }

    /**
     * Granted leads to a normal setup. A denial where the rationale can still be shown goes to
     * onPermissionDenied. Otherwise, as after "don't ask again", it is treated as permanent and
     * the denial info screen opens.
     */
    private val cameraPermissionResult = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            initViews()
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    (webVerificationStep.permission?.manifestPermission ?: "")
                )
            ) {
                onPermissionDenied(webVerificationStep.permission?.manifestPermission ?: "")
            } else {
                onPermissionPermanentlyDenied(webVerificationStep.permission?.manifestPermission ?: "")
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // With no permission required, the page loads at once; otherwise
        // checkPermissionAndPerformAction either loads it or starts the request.
        if (webVerificationStep.permission == null) {
            initViews()
        } else {
            webVerificationStep.permission?.let {
                checkPermissionAndPerformAction(it.manifestPermission)
            }
        }
        // Registered with viewLifecycleOwner, so the callback is removed together with the view.
        setUpBackPressBehaviour()
    }

    private fun initViews() {
        // Full setup runs on the first call, or when retrying after ErrorTimeOut, which reloads
        // the page. After other states, such as returning from the Error screen, the existing page
        // is kept and only a new collector starts.
        if (!isLoaded || viewModel.state.value == WebVerificationVm.State.ErrorTimeOut) {
            viewModel.resetState()
            setUpObserver()
            isLoaded = true
            // JavaScript is required both by the page and by the bridge; media may start without a
            // tap.
            binding.wvWebVerification.settings.javaScriptEnabled = true
            binding.wvWebVerification.settings.javaScriptCanOpenWindowsAutomatically = true
            binding.wvWebVerification.settings.mediaPlaybackRequiresUserGesture = false
            // addJavascriptInterface takes effect on the next page load, so it is registered
            // before loadUrl below.
            binding.wvWebVerification.addJavascriptInterface(
                AndroidBridge(
                    viewModel.WebCallback(),
                    webVerificationStep.retrievingUrl
                ), CLASS_NAME_FOR_WEB
            )
            // Kept for the origin check in onPermissionRequest as well as for loading.
            val webUrl = viewModel.createWebUrl()
            binding.wvWebVerification.webChromeClient = object : WebChromeClient() {

                // Grants every requested resource only to an origin that matches the loaded URL or
                // the step's retrievingUrl in scheme, host and port. It denies all others and
                // ignores a null request.
                override fun onPermissionRequest(request: PermissionRequest?) {
                    request ?: return
                    if (isSameOrigin(request.origin, webUrl) ||
                        isSameOrigin(request.origin, webVerificationStep.retrievingUrl)
                    ) {
                        request.grant(request.resources)
                    } else {
                        request.deny()
                    }
                }

                override fun onShowFileChooser(
                    webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams
                ): Boolean {
                    // Only one callback can be stored, so an older pending one is answered with
                    // null before it is replaced.
                    if (fileUploadData != null) {
                        fileUploadData?.onReceiveValue(null)
                        fileUploadData = null
                    }
                    fileUploadData = filePathCallback
                    val intent = fileChooserParams.createIntent()
                    // Returning false when no activity can handle the intent tells the WebView
                    // that no chooser was shown.
                    return try {
                        resultLauncher.launch(intent)
                        true
                    } catch (e: ActivityNotFoundException) {
                        false
                    }
                }
            }
            binding.wvWebVerification.webViewClient = object : WebViewClient() {
                // Tracks a Loaded event each time a page finishes loading in this WebView.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    track(
                        WebVerificationEvent(
                            webVerificationStep.retrievingUrl,
                            Loaded()
                        )
                    )
                }
            }
            // Loaded last, after the settings, bridge and clients are in place.
            binding.wvWebVerification.loadUrl(webUrl)
        } else {
            // The reused view already holds the page, so only state observation is restarted.
            setUpObserver()
        }
    }

    private fun isSameOrigin(origin: Uri?, url: String?): Boolean {
        if (origin == null || url.isNullOrEmpty()) return false
        val target = Uri.parse(url)
        val host = target.host ?: return false
        return origin.scheme.equals(target.scheme, ignoreCase = true) &&
            host.equals(origin.host, ignoreCase = true) &&
            effectivePort(origin) == effectivePort(target)
    }

    /**
     * An explicit port wins; otherwise https maps to 443 and http to 80. Any other scheme gives
     * -1, so two such URIs without ports compare equal.
     */
    private fun effectivePort(uri: Uri): Int {
        if (uri.port != -1) return uri.port
        return when (uri.scheme?.lowercase()) {
            "https" -> 443
            "http" -> 80
            else -> -1
        }
    }

    private fun setUpBackPressBehaviour() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // For this input type, back is blocked with a toast. Otherwise the WebView's
                    // history is used first, and the exit screen opens only when there is no page
                    // to go back to.
                    if (webVerificationStep.inputId == InputIdType.IDEMIA_WEB_CONFIG_ID.inputId) {
                        Toast.makeText(
                            requireContext(),
                            R.string.metamap_message_back_button_disabled,
                            Toast.LENGTH_LONG
                        ).show()
                        return
                    } else {
                        when {
                            binding.wvWebVerification.canGoBack() -> binding.wvWebVerification.goBack()
                            else -> navigation.navigateTo(ExitFragment.destination())
                        }
                    }
                }
            }
        )
    }

    private fun setUpObserver() {
        // Collection is suspended while the view is not resumed, so state changes cause navigation
        // only while the screen is visible. A recreated view's collector gets the current state
        // again; a state the old view already handled is skipped.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collect {
                if (it == handledState) return@collect
                handledState = it
                when (it) {
                    is WebVerificationVm.State.Loading -> {
                        // Loading only shows the progress bar; every other state hides it, except
                        // Success.
                        binding.pbProgress.visibility = View.VISIBLE
                    }
                    is WebVerificationVm.State.Error -> {
                        binding.pbProgress.visibility = View.INVISIBLE
                        navigation.navigateTo(
                            BaseErrorFragment.destination(
                                prepareMediaErrorScreenData(
                                    title = getString(R.string.metamap_label_something_went_wrong),
                                    primaryCTALabel = getString(R.string.metamap_label_retry)
                                )
                            )
                        )
                    }
                    is WebVerificationVm.State.ErrorTimeOut -> {
                        binding.pbProgress.visibility = View.INVISIBLE
                        // Stops the page before showing the timeout screen. The state stays
                        // ErrorTimeOut, which lets a later initViews call reload.
                        binding.wvWebVerification.stopLoading()
                        track(
                            WebVerificationEvent(
                                "",
                                Failed(
                                    "408", "Web Url loading Timeout", 0
                                )
                            )
                        )
                        navigation.navigateTo(
                            BaseErrorFragment.destination(
                                prepareMediaErrorScreenData(
                                    title = getString(R.string.metamap_label_timeout),
                                    subHeading = getString(R.string.metamap_label_check_your_internet),
                                    primaryCTALabel = getString(R.string.metamap_label_retry)
                                )
                            )
                        )
                    }
                    is WebVerificationVm.State.Interrupt -> {
                        binding.pbProgress.visibility = View.INVISIBLE
                        // Interrupt leaves the flow through the exit screen.
                        navigation.navigateTo(ExitFragment.destination())
                    }

                    is WebVerificationVm.State.Success -> {
                        track(
                            WebVerificationEvent(
                                webVerificationStep.retrievingUrl,
                                Processed()
                            )
                        )
                        // The Processed event is tracked before moving on; Skip below moves on
                        // without any event.
                        navigation.openNextStep()
                    }
                    is WebVerificationVm.State.HandShake -> {

                        binding.pbProgress.visibility = View.INVISIBLE
                        // Notify the web page that the native bridge is ready
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                            // Runs on Main because evaluateJavascript must be called on the UI
                            // thread. The script dispatches a "message" CustomEvent of type
                            // Handshake to the page.
                            binding.wvWebVerification.evaluateJavascript(
                                "javascript: window.dispatchEvent(new CustomEvent('message', { detail: {type: 'Handshake'  , payload: undefined}}));",
                                null
                            )
                        }
                    }
                    is WebVerificationVm.State.Skip -> {
                        binding.pbProgress.visibility = View.INVISIBLE
                        navigation.openNextStep()
                    }
                }
            }
        }
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // Hidden, so the web page supplies the whole screen.
        toolbar.visibility = View.GONE
    }

    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuse the inflated view so the WebView keeps its state
        if (loadedView == null) {
            // Inflated without attaching to the container; later calls return this same view.
            loadedView = inflater.inflate(
                R.layout.metamap_fragment_web_verification,
                container,
                false
            )
        }
        return loadedView
    }

    override fun onDestroy() {
        // Clearing it here means a new fragment instance inflates a fresh view and WebView.
        loadedView = null
        super.onDestroy()
    }

    override fun onPermissionDenied(vararg permissions: String) {
        // Each denied permission is passed to onPermissionRationaleShown from the base class.
        for (permission in permissions) {
            onPermissionRationaleShown(permission)
        }
    }

    override fun onPermissionPermanentlyDenied(permission: String) {
        // Opens the denial info screen for the given permission.
        navigation.navigateTo(PermissionDenialInfoFragment.destination(permission))
    }

    override fun checkPermissionAndPerformAction(permissionString: String) {
        // If the permission is already held, the page loads directly; otherwise the request result
        // arrives in cameraPermissionResult.
        if (requireContext().hasPermission(permissionString)) {
            initViews()
        } else {
            cameraPermissionResult.launch(permissionString)
        }
    }
}
