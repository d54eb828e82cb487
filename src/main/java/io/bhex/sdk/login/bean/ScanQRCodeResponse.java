/*
 * Holds the two values of a QR-code login reply: how much time the code has left and whether the
 * login was confirmed or cancelled.
 */
package io.bhex.sdk.login.bean;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * 二维码解析
 */
public class ScanQRCodeResponse extends BaseResponse {


    private int qrcodeTimeLeft;

    private boolean success;//成功确认：true, 取消登录：false


    public int getQrcodeTimeLeft() {
        return qrcodeTimeLeft;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setQrcodeTimeLeft(int qrcodeTimeLeft) {
        this.qrcodeTimeLeft = qrcodeTimeLeft;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
