/*
 * Parses a token's facts into string fields that are shown as received, without conversion.
 */
package io.bhex.sdk.config.bean;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * Facts about a token for its introduction page.
 */
public class TokenBriefIntroductionBean extends BaseResponse {
    private String tokenName;
    private String publishTime;
    /**
     * Supply and turnover stay strings, so large values and their decimals are not rounded by
     * parsing.
     */
    private String maxQuantitySupplied;
    private String currentTurnover;
    private String officialWebsiteUrl;
    /**
     * The three URLs open the token's site, white paper and explorer.
     */
    private String whitePaperUrl;
    private String exploreUrl;
    private String description;

    public String getTokenName() {
        return tokenName;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getMaxQuantitySupplied() {
        return maxQuantitySupplied;
    }

    public String getCurrentTurnover() {
        return currentTurnover;
    }

    public String getOfficialWebsiteUrl() {
        return officialWebsiteUrl;
    }

    public String getWhitePaperUrl() {
        return whitePaperUrl;
    }

    public String getExploreUrl() {
        return exploreUrl;
    }

    public String getDescription() {
        return description;
    }
}
