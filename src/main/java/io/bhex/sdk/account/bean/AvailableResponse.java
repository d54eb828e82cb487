/*
 * Response holding a success flag and an available amount; the amount is kept as a String, not a
 * number.
 */
package io.bhex.sdk.account.bean;

import io.bhex.baselib.network.response.BaseResponse;

public class AvailableResponse extends BaseResponse {

    private boolean success;
    private String amount;

    public AvailableResponse(){
    }

    public String getAmount() {
        return amount;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
    /**
     * Declaring this constructor removes Java's implicit no-argument one, so the empty constructor
     * above has to be written out.
     */
    public AvailableResponse(boolean success, String amount) {
        this.success = success;
        this.amount = amount;
    }
}
