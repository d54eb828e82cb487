/*
 * Screen shown after a camera or microphone permission is denied. It fills its image, title,
 * subtitle and button text by the permission passed through destination(). Its button opens this
 * app's page in the system settings. Each time the screen starts, it checks whether the permission
 * is now granted and navigates back if so. The system back press is redirected to the exit screen,
 * and screenName tags analytics events by permission.
 */
package com.bravirex.sdk_components.featue_common.ui.permission_denial

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentPermissionDenialInfoBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.core.utils.hasAudioPermission
import com.bravirex.sdk_components.core.utils.hasCameraPermission
import com.bravirex.sdk_components.core.utils.loadImageResource
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class PermissionDenialInfoFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_permission_denial_info) {
    /**
     * Lazy, so it is read only after arguments are attached. The !! throws if the fragment was
     * created without the argument set by destination().
     */
    private val permission: String by lazy { requireArguments().getString(ARG_PERMISSION)!! }
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentPermissionDenialInfoBinding.bind(fragment.requireView())
    }

    /**
     * Lazy, so the arguments exist when it is first read. For example, RECORD_AUDIO gives
     * "microphoneAccessError", and any other permission gives the generic unknown name.
     */
    override val screenName: String by lazy {
       getScreenNameAsPerPermissionError(permission)
    }

    private fun getScreenNameAsPerPermissionError(permissionString: String): String {
        return when (permissionString) {
            Manifest.permission.CAMERA -> EVENT_SCREEN_NAME_CAMERA_PERMISSION_ERROR
            Manifest.permission.RECORD_AUDIO -> EVENT_SCREEN_NAME_MIC_PERMISSION_ERROR
            else -> EVENT_SCREEN_NAME_UNKNOWN_PERMISSION_ERROR
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachBackPressHandler()
        setValues()
        setListeners()
    }

    /**
     * Only camera and record-audio have texts here. Any other permission leaves the layout's
     * default image and texts.
     */
    private fun setValues() {
        when (permission) {
            Manifest.permission.CAMERA -> {
                binding.ivMain.loadImageResource(R.drawable.metamap_ic_camera_access_denied)
                binding.tvTitle.text = getString(R.string.metamap_title_camera_permission_denied)
                binding.tvSubtitle.text =
                    getString(R.string.metamap_subtitle_camera_permission_denied)
                binding.btnActionPrimary.text =
                    getString(R.string.metamap_label_allow_camera_access)
            }

            Manifest.permission.RECORD_AUDIO -> {
                binding.ivMain.loadImageResource(R.drawable.metamap_ic_microphone_access_denied)
                binding.tvTitle.text =
                    getString(R.string.metamap_title_microphone_permission_denied)
                binding.tvSubtitle.text =
                    getString(R.string.metamap_subtitle_microphone_permission_denied)
                binding.btnActionPrimary.text =
                    getString(R.string.metamap_label_allow_microphone_access)
            }
        }
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // Hides the toolbar back arrow, so leaving the screen goes through the back-press handler
        // or the settings check.
        toolbar.setBackImageVisible(false)
    }

    /**
     * Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed. It is
     * created enabled, so back always goes to the exit screen instead of popping this one.
     */
    private fun attachBackPressHandler() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.navigateTo(ExitFragment.destination())
                }
            })
    }

    /**
     * onStart runs again when the user returns from the settings app. If the permission was
     * granted there, this screen pops itself. An unknown permission never matches, so it never
     * leaves this way.
     */
    override fun onStart() {
        super.onStart()
        when (permission) {
            Manifest.permission.CAMERA -> {
                if (requireContext().hasCameraPermission()) navigation.back()
            }

            Manifest.permission.RECORD_AUDIO -> {
                if (requireContext().hasAudioPermission()) navigation.back()
            }
        }
    }

    private fun setListeners() {
        // The click is tracked under this screen's name before the settings page is opened.
        binding.btnActionPrimary.setSingleClickListener {
            track(
                UserActionEvent(
                    Clicked(),
                    screenName,
                    EVENT_ACTION_NAME_CLICK_PERMISSION_SETTING
                )
            )
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // A package-scheme URI with this app's own package name makes the settings action open
            // this app's details page.
            val uri = Uri.fromParts("package", requireContext().packageName, null)
            intent.setData(uri)
            startActivity(intent)
        }
    }

    companion object {
        private const val ARG_PERMISSION = "ARG_PERMISSION"
        private const val EVENT_SCREEN_NAME_CAMERA_PERMISSION_ERROR = "cameraAccessError"
        private const val EVENT_SCREEN_NAME_MIC_PERMISSION_ERROR = "microphoneAccessError"
        private const val EVENT_SCREEN_NAME_UNKNOWN_PERMISSION_ERROR = "unknownPermissionError"
        private const val EVENT_ACTION_NAME_CLICK_PERMISSION_SETTING = "tryAgainButton"
        /**
         * Stores the permission string under ARG_PERMISSION. The permission property depends on it
         * being present.
         */
        fun destination(permission: String) = MetamapDestination(
            R.id.toPermissionDenialInfo, Bundle().apply {
                putString(ARG_PERMISSION, permission)
            }
        )
    }
}
