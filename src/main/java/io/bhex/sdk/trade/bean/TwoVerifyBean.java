package io.bhex.sdk.trade.bean;

import java.io.Serializable;

/**
 * The second factor a user gave for a sensitive request: auth_type (1 mobile, 2 email, 3 GA), the
 * order id of the sent code, the code, and the fund password.
 */
public class TwoVerifyBean implements Serializable {
    private int auth_type;
    private String order_id;
    private String verify_code;
    private String tradePwd;

    public int getAuth_type() {
        return auth_type;
    }

    public void setAuth_type(int auth_type) {
        this.auth_type = auth_type;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getVerify_code() {
        return verify_code;
    }

    public void setVerify_code(String verify_code) {
        this.verify_code = verify_code;
    }

    public String getTradePwd() {
        return tradePwd;
    }

    public void setTradePwd(String tradePwd) {
        this.tradePwd = tradePwd;
    }
}
