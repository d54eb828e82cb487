/*
 * Holds shared constants for the SDK, such as the document MIME types, the temporary file name and
 * the keys for saved arguments; every value is a compile-time constant except VERSION_NAME.
 */
package com.bravirex.sdk_components.common

object Constants {
    /**
     * Mutable and empty until assigned at runtime, so reading it before assignment gives an empty
     * string.
     */
    var VERSION_NAME = ""
    const val TERMS_AND_CONDITIONS_LINK = "https://sdk-vendor.example/termsofservice"
    const val PRIVACY_POLICY_LINK = "https://sdk-vendor.example/privacypolicy"
    const val TEMP_FILE_NAME = "temp"
    const val MIME_TYPE_IMAGE = "image/*"
    const val MIME_TYPE_PDF = "application/pdf"

    // Saved args
    const val ARG_CONFIGURATION_ID = "ARG_CONFIGURATION_ID"

    const val ARG_FLOW_ID = "ARG_FLOW_ID"

    const val ARG_IDENTITY_ID = "ARG_IDENTITY_ID"

    const val ARG_VERIFICATION_ID = "ARG_VERIFICATION_ID"

    const val ARG_CLIENT_ID = "ARG_CLIENT_ID"

    const val ARG_ENCRYPTION_CONFIGURATION_ID = "ARG_ENCRYPTION_CONFIGURATION_ID"

    const val ARG_METADATA = "ARG_METADATA"

    const val ANALYTICS_VALIDATOR_VERSION = 1
}
