package com.bravirex.sdk_components.common.models.clean

import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
class MetadataProxy(
    val config: Config
) : Parcelable {

    // Derived from config, so it is not written to the parcel
    @IgnoredOnParcel
    val additionalDataJson: JSONObject? by lazy {
        // Evaluated once on first use; after unparcelling it is rebuilt from the restored config.
        config.additionalDataJson
    }
}
