/*
 * Carries one KYC identity submission as a Gson-mapped request body on top of BaseRequest. Each
 * property is written under the JSON key named in its SerializedName annotation. Most properties
 * are nullable and start as null until the caller fills them. hasCurrentAddress and abbr are
 * non-null and start with defaults.
 */
package io.bhex.sdk.kyc.bean

import com.google.gson.annotations.SerializedName

import io.bhex.sdk.fiat.bean.request.BaseRequest

/**
 * Adds only the KYC fields; any shared request fields come from BaseRequest.
 */
class KycV3SubmitRequest:BaseRequest() {
    @SerializedName("idNo")
    var idNo: String? = null  //证件号
    @SerializedName("idType")
    var idType: Int? = null   //证件类型
    @SerializedName("flagUrl")
    var flagUrl: String? = null //国旗url
    @SerializedName("handPaperUrl")
    var handPaperUrl: String? = null //客户手持证件照
    @SerializedName("docFrontUrl")
    var docFrontUrl: String? = null //证件正面照片
    @SerializedName("docBackUrl")
    var docBackUrl: String? = null  //证件背面照片
    @SerializedName("country")
    var country: String? = null         //国籍
    @SerializedName("firstName")
    var firstName: String? = null //first名字
    @SerializedName("middleName")
    var middleName: String? = null  //middle名字
    @SerializedName("lastName")
    var lastName: String? = null   //last名字
    @SerializedName("birthday")
    var birthday: String? = null  //出生日期
    @SerializedName("address")
    var address: String? = null  //地址
    @SerializedName("streetName")
    var streetName: String? = null
    @SerializedName("state")
    var state: String? = null //州
    @SerializedName("county")
    var county: String? = null //县
    @SerializedName("zipCode")
    var zipCode: String? = null //邮编
    @SerializedName("addressOccupation")
    var addressOccupation: String? = null // 职业
    @SerializedName("addressOccupationDesc")
    var addressOccupationDesc: String? = null //职业描述
    @SerializedName("sex")
    var sex: Int? = null  //性别
    @SerializedName("proofAddress")
    var proofAddress: String? = null //地址证明Url
    @SerializedName("addressRfc")
    var addressRfc: String? = null
    @SerializedName("stateBirth")
    var stateBirth: String? = null
    @SerializedName("ref")
    var rfc: String? = null
    @SerializedName("userPermsProtocolUrl")
    var userPermsProtocolUrl: String? = null //用户授权协议Url
    @SerializedName("hasCurrentAddress")
    var hasCurrentAddress: Int = 0
    @SerializedName("hasCheckProtocol")
    var hasCheckProtocol: Int? = null //用户是否勾选协议
    @SerializedName("privacyPolicyProtocolUrl")
    var privacyPolicyProtocolUrl: String? = null
    @SerializedName("abbr")
    var abbr: String= ""
}
