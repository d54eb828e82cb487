/*
 * Parses a captcha result JSON that uses snake_case keys into this holder, then re-serialises its
 * five values as a JSON object with camelCase keys. BindEmailPresenter uses that JSON for the
 * email code request.
 */
package io.bhex.app.ui.safe.bean

import com.ralvevio.util.JsonUtils
import com.google.gson.annotations.SerializedName

class GTCaptchaResponse {
    @SerializedName("captcha_id")
    val captchaId: String = ""

    @SerializedName("lot_number")
    val lotNumber: String = ""

    @SerializedName("pass_token")
    val passToken: String = ""

    @SerializedName("gen_time")
    val genTime: String = ""

    @SerializedName("captcha_output")
    val captchaOutput: String = ""


    companion object {
        fun getStringJson(userResponseToken: String): String {
            val response = JsonUtils.fromJson(userResponseToken, GTCaptchaResponse::class.java)
            // Each snake_case wire name becomes a camelCase key. A HashMap gives no fixed key
            // order in the output JSON.
            val map = HashMap<String, String>()
            map["captchaId"] = response.captchaId
            map["lotNumber"] = response.lotNumber
            map["passToken"] = response.passToken
            map["genTime"] = response.genTime
            map["captchaOutput"] = response.captchaOutput
            return JsonUtils.toJson(map)
        }
    }
}
