/*
 * Carries identifiers, an access token and token data as one Parcelable value for passing in an
 * Android Bundle or Intent.
 */
package com.bravirex.sdk_components.common.models.clean.prefetch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only flowId, config and consentData may be null.
 */
@Parcelize
data class PrefetchedData(val clientId : String,
                          val flowId : String?,
                          val accessToken : String,
                          val verificationId : String,
                          val identityId : String,
                          val config: Config?,
                          val consentData: List<ConsentData>?,
                          val tokenData: TokenData) : Parcelable
