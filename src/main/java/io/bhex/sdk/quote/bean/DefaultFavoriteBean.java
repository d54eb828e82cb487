package io.bhex.sdk.quote.bean;

import java.util.List;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * The pairs suggested to a user with no favorites: spot and contract symbol ids.
 */
public class DefaultFavoriteBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<String> spot;
        private List<String> contract;

        public List<String> getSpot() {
            return spot;
        }

        public List<String> getContract() {
            return contract;
        }
    }
}
