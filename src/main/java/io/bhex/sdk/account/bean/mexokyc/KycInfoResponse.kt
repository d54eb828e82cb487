/*
 * Models a KYC status reply parsed by Gson. The outer BaseResponse wrapper carries a nullable
 * DataBean with the submitted basic info, feature lists, address features, flow steps and a
 * numeric state. The helper methods turn kycState and the private hasNotSubmit flag into booleans,
 * so callers can test status without comparing raw codes. DataBean and its nested beans are
 * Parcelable, so the payload can be placed in an Intent or Bundle.
 */
package io.bhex.sdk.account.bean.mexokyc

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.bhex.baselib.network.response.BaseResponse
import io.bhex.sdk.kyc.bean.ExtraDTO
import io.bhex.sdk.kyc.bean.FeaturesDTO
import io.bhex.sdk.kyc.bean.KycV3SubmitRequest
import kotlinx.parcelize.Parcelize

class KycInfoResponse : BaseResponse() {

    var data: DataBean? = null

    @Parcelize
    class DataBean : Parcelable {
        @SerializedName("kycBasicVo")
        var kycBasicVo: KycV3SubmitRequest? = null

        @SerializedName("defaultFeatures")
        var defaultFeatures: List<FeaturesDTO>? = null

        @SerializedName("currentFeatures")
        var currentFeatures: List<FeaturesDTO>? = null

        @SerializedName("features")
        var features: List<FeaturesDTO>? = null

        @SerializedName("addressFeatures")
        var addressFeatures: List<KycV3AddressFeatureVo>? = null

        /**
         * Starts at 0 when the key is absent, and hasSubmitted treats 0 as not submitted.
         */
        @SerializedName("kycState")
        var kycState: Int = 0

        /**
         * Kept private so that callers read it only through continueSubmit.
         */
        @SerializedName("hasNotSubmit")
        private var hasNotSubmit: Int? = null

        @SerializedName("kycFlow")
        var kycFlow: List<KycFlowBean>? = null

        @SerializedName("rejectReason")
        var rejectReason: String? = null

        @SerializedName("verifyMethod")
        var verifyMethod: String? = null

        @SerializedName("userId")
        var userId: String? = null

        @SerializedName("warnMessage")
        var warnMessage: String? = null

        /**
         * Gives true only when the server sent 0 here. A missing or null value gives false, and so
         * does any other number, such as 1.
         */
        fun continueSubmit(): Boolean {
            hasNotSubmit?.let {
                return it == 0
            }

            return false
        }

        // 22 and 32 are the fully passed KYC states
        fun hasKYCPass(): Boolean {
            return kycState == 22 || kycState == 32
        }

        /**
         * Any nonzero state counts as submitted, including 22 and 32, so hasKYCPass being true
         * implies this is true.
         */
        fun hasSubmitted(): Boolean {
            return kycState != 0
        }

        @Parcelize
        class KycFlowBean : Parcelable {
            @SerializedName("step")
            var step: String? = null

            @SerializedName("iconType")
            var iconType: Int? = null
        }

        @Parcelize
        class KycV3AddressFeatureVo : Parcelable {
            @SerializedName("feature")
            var feature: String? = null

            @SerializedName("extraList")
            var extraList: List<ExtraDTO>? = null
        }

    }
}
