/*
 * Parses language-dependent links, nested as data.list.
 */
package io.bhex.sdk.config.bean;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * Links that depend on the language of the request.
 */
public class LanguageListResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ListBean list;

        public ListBean getList() {
            return list;
        }
    }

    public static class ListBean {
        /**
         * The field keeps the snake_case JSON key as its name, so a parser without a naming policy
         * fills it directly.
         */
        private String invite_activity_rule_url;

        public String getInvite_activity_rule_url() {
            return invite_activity_rule_url;
        }
    }
}
