package io.bhex.sdk.login.bean;

import java.util.List;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * One page of the login history, newest first; the body is a JSON array (wrapped as "array").
 */
public class LoginLogResponse extends BaseResponse {
    private List<LoginLogBean> array;

    public List<LoginLogBean> getArray() {
        return array;
    }

    public static class LoginLogBean {
        private String id;
        private String ip;
        private String created;
        private int status;

        public String getId() {
            return id;
        }

        public String getIp() {
            return ip;
        }

        public String getCreated() {
            return created;
        }

        public int getStatus() {
            return status;
        }
    }
}
