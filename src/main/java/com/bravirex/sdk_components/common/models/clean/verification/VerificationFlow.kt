package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.ip_validation.IpValidation
import kotlinx.parcelize.Parcelize

/**
 * Data class representing the verification flow configuration.
 *
 * This class contains all the necessary information to configure and execute
 * a verification process, including steps, supported countries, and validation rules.
 */
@Parcelize
data class VerificationFlow(
    val id: String,
    val name: String,
    val verificationSteps: List<VerificationStep>,
    val denyUploadsFromMobileGallery: Boolean = false,
    val pinnedCountries: List<String>? = null,
    val supportedCountries: List<String> = emptyList(),
    val logoUrl: String? = null,
    val ipValidation: IpValidation?,
    val verificationPatterns: VerificationPatterns,
) : Parcelable
