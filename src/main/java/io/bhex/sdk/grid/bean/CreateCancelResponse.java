/*
 * Wraps the result of a grid create or cancel check: data holds two progress flags and two message
 * strings, with nothing beyond getters and setters.
 */
package io.bhex.sdk.grid.bean;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;

public class CreateCancelResponse extends BaseResponse {

    /**
     * Null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{

        /**
         * Primitive booleans default to false, so a flag that was never set reads the same as an
         * explicit false.
         */
        private boolean canceling;
        /**
         * The field and its accessors use the spelling creatError, so the property name follows
         * that spelling; renaming it changes the getter and setter names too.
         */
        private String creatError;
        private String createSuccess;
        private boolean creating;

        public String getCreatError() {
            return creatError;
        }

        public String getCreateSuccess() {
            return createSuccess;
        }

        public boolean isCanceling() {
            return canceling;
        }

        public boolean isCreating() {
            return creating;
        }

        public void setCanceling(boolean canceling) {
            this.canceling = canceling;
        }

        public void setCreatError(String creatError) {
            this.creatError = creatError;
        }

        public void setCreateSuccess(String createSuccess) {
            this.createSuccess = createSuccess;
        }

        public void setCreating(boolean creating) {
            this.creating = creating;
        }
    }
}
