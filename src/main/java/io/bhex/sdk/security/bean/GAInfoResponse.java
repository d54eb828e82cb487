package io.bhex.sdk.security.bean;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * The authenticator secret to bind, as text and as a Base64 PNG QR code of its otpauth link.
 */
public class GAInfoResponse extends BaseResponse {
    private String secretKey;
    private String qrcode;

    public String getSecretKey() {
        return secretKey;
    }

    public String getQrcode() {
        return qrcode;
    }
}
