/*
 * Exposes a response's announcements read-only: the list holds AnnounceBean entries, each with a
 * title, a publish time as text, a direct flag and a link. With no setters, only the private
 * fields carry values.
 */
package io.bhex.sdk.utils.bean;

import java.util.List;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * Announcements, newest first; the body is a JSON array (wrapped as "array").
 */
public class AnnouncementsResponse extends BaseResponse {
    private List<AnnounceBean> array;

    public List<AnnounceBean> getArray() {
        return array;
    }

    public static class AnnounceBean {
        private String title;
        private String publishTime;
        private boolean isDirect;
        private String directUrl;

        public String getTitle() {
            return title;
        }

        public String getPublishTime() {
            return publishTime;
        }

        /**
         * The getter repeats "is" because the field itself is named isDirect.
         */
        public boolean isIsDirect() {
            return isDirect;
        }

        public String getDirectUrl() {
            return directUrl;
        }
    }
}
