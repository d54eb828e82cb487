/*
 * Public entry point that opens VerificationActivity. Both startFlow variants build the same
 * Intent through createFlowIntent and differ only in how it is launched: startActivityForResult
 * with a request code, or an ActivityResultLauncher. Turning smart capture on or off is handed
 * straight to SmartCaptureManager, so that state lives there and not in this object.
 */
package com.bravirex.metamap_sdk

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.Keep

import com.bravirex.sdk_components.common.managers.smart_capture.SmartCaptureManager
import com.bravirex.sdk_components.common.models.clean.MetadataProxy
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity

/**
 * Keeps this object and its members from being removed or renamed when the code is shrunk, so host
 * apps can still call it by name.
 */
@Keep
object MetamapSdk {

    const val ARG_IDENTITY_ID = "ARG_IDENTITY_ID"
    const val ARG_VERIFICATION_ID = "ARG_VERIFICATION_ID"
    /**
     * A host that starts the Activity-based flow without passing requestCode gets its
     * onActivityResult result under this code.
     */
    const val DEFAULT_REQUEST_CODE = 2576

    @JvmOverloads
    fun startFlow(
        activity: Activity,
        clientId: String,
        flowId: String? = null,
        metadata: Metadata? = null,
        requestCode: Int = DEFAULT_REQUEST_CODE,
        configurationId: String? = null,
        encryptionConfigurationId: String? = null
    ) {
        activity.startActivityForResult(
            createFlowIntent(
                activity = activity,
                clientId = clientId,
                flowId = flowId,
                metadata = metadata,
                configurationId = configurationId,
                encryptionConfigurationId = encryptionConfigurationId
            ),
            requestCode
        )
    }

    @JvmOverloads
    fun startFlow(
        launcher: ActivityResultLauncher<Intent>,
        activity: Activity,
        clientId: String,
        flowId: String? = null,
        metadata: Metadata? = null,
        configurationId: String? = null,
        encryptionConfigurationId: String? = null
    ) {
        // The result goes to the launcher's registered callback, so this variant takes no request
        // code.
        launcher.launch(
            createFlowIntent(
                activity = activity,
                clientId = clientId,
                flowId = flowId,
                metadata = metadata,
                configurationId = configurationId,
                encryptionConfigurationId = encryptionConfigurationId
            )
        )
    }

    fun enableSmartCapture() {
        SmartCaptureManager.enableSmartCapture()
    }

    fun disableSmartCapture() {
        SmartCaptureManager.disableSmartCapture()
    }

    @JvmOverloads
    fun createFlowIntent(
        activity: Activity,
        clientId: String,
        flowId: String? = null,
        metadata: Metadata? = null,
        configurationId: String?,
        encryptionConfigurationId: String?
    ): Intent {
        // Each optional extra is written only when it is non-null, so the receiving activity finds
        // the key missing rather than holding null. For example, flowId = null and configurationId
        // = "c1" with no metadata give only ARG_CLIENT_ID and ARG_CONFIGURATION_ID.
        return Intent(activity, VerificationActivity::class.java).apply {
            putExtra("ARG_CLIENT_ID", clientId)
            if (flowId != null)
                putExtra("ARG_FLOW_ID", flowId)
            if (configurationId != null)
                putExtra("ARG_CONFIGURATION_ID", configurationId)
            if (encryptionConfigurationId != null)
                putExtra("ARG_ENCRYPTION_CONFIGURATION_ID", encryptionConfigurationId)
            if (metadata != null) {
                // Only metadata.config crosses into the Intent, wrapped in MetadataProxy; the
                // Metadata object itself is not put there.
                putExtra("ARG_METADATA", MetadataProxy(metadata.config))
            }
        }
    }
}
