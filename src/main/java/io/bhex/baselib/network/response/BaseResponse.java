package io.bhex.baselib.network.response;

import java.io.Serializable;

/**
 * Fields every server reply may carry: an error code and message, both absent on success.
 */
public class BaseResponse implements Serializable {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }
}
