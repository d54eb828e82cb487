/*
 * Response bean for the grid-trading tutorial list; each DataBean carries the title, picture and
 * link that one list entry shows.
 */
package io.bhex.sdk.grid.bean;

import java.util.List;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * Grid trading tutorials: a title, a picture and the article link.
 */
public class AcademyResponse extends BaseResponse {
    /**
     * Null or empty when no tutorials are returned.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One tutorial entry. Its three fields are plain strings.
     */
    public static class DataBean {
        private String title;
        private String picUrl;
        private String link;

        public String getTitle() {
            return title;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getLink() {
            return link;
        }
    }
}
