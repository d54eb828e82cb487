/*
 * Shows a captured selfie stored at a file path passed in as an argument, and lets the user upload
 * it or retake it. Upload opens the upload screen with the path and the number of uploads already
 * started from this instance. Retake and the system back action both delete the file and return to
 * the previous screen. The companion builds the destination that supplies the path.
 */
package com.bravirex.sdk_components.feature.selfie

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelfiePreviewBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import java.io.File

internal class SelfiePreviewFragment : BaseVerificationFragment(R.layout.metamap_fragment_selfie_preview) {
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentSelfiePreviewBinding.bind(fragment.requireView())
    }

    public override val screenName: String = "selfiePreview"

    /**
     * Read on first use and throws if the fragment was opened without ARG_PATH, so it must be
     * opened through destination.
     */
    private val path: String by lazy { requireArguments().getString(ARG_PATH)!! }

    /**
     * Counts upload taps on this instance and is not saved to the bundle, so it restarts at 0
     * after recreation.
     */
    private var retryCount = 0

    private fun incrementRetryCount() {
        retryCount++
    }

    public override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.changeTheme(MetamapToolbar.Theme.NONE)
    }

    public override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        // Ignores the given dark-mode flag and always passes false.
        super.initPoweredByView(poweredBy, false)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so back presses delete the captured
        // file only while this screen's callback is active.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AppFileManager.removeFile(path)
                navigation.back()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivMain.setImageURI(Uri.fromFile(File(path)))

        binding.ivUploadCTA.setOnClickListener {
            track(UserActionEvent(Clicked(), screenName, "uploadButton"))
            // The count is read before it is incremented, so the first upload passes 0, the second
            // passes 1, and so on.
            navigation.navigateTo(destination = SelfieUploadFragment.destination(path, retryCount))
            incrementRetryCount()
        }

        binding.ivRetryCTA.setOnClickListener {
            track(UserActionEvent(Clicked(), screenName, "retakeButton"))
            AppFileManager.removeFile(path)
            navigation.back()
        }
    }

    public companion object {
        private const val ARG_PATH = "ARG_PATH"

        public fun destination(pPath: String): MetamapDestination = MetamapDestination(
            actionId = R.id.toSelfiePreview,
            args = Bundle().apply { putString(ARG_PATH, pPath) },
        )
    }
}
