/*
 * Parses the splash campaign as a time window plus a list of pictures in several sizes, from which
 * the caller picks one.
 */
package io.bhex.sdk.config.bean;

import java.io.Serializable;
import java.util.List;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * The splash picture campaign: shown between startTime and endTime (ms), in the size closest to
 * the screen.
 */
public class LaunchBean extends BaseResponse {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        /**
         * Both times are strings of milliseconds and must be parsed to numbers before they are
         * compared with the clock.
         */
        private String startTime;
        private String endTime;
        private List<PicsDTO> pics;

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public List<PicsDTO> getPics() {
            return pics;
        }

        public static class PicsDTO implements Serializable {
            private String url;
            /**
             * The field is named with, not width, so it matches the JSON key; width and height are
             * strings and must be parsed to numbers before the sizes can be compared with the
             * screen.
             */
            private String with;
            private String height;

            public String getUrl() {
                return url;
            }

            public String getWith() {
                return with;
            }

            public String getHeight() {
                return height;
            }
        }
    }
}
