/*
 * Holds the invitation sharing data for InviteApi.inviteShareInfo: the invite code, poster images,
 * share text and broker branding. Each getter returns its field as stored, except getShareUrl,
 * which assembles the share URL when it is read.
 */
package io.bhex.sdk.invite.bean;

import io.bhex.baselib.network.response.BaseResponse;

import java.util.List;

public class InviteResponse extends BaseResponse {

    private String inviteCode;
    private String posterUrl;
    private String shareContent;
    private String shareTitle;
    private String shareUrl;
    private List<String> posterUrls;
    private String brokerName;
    private String brokerLogoUrl;

    public String getBrokerLogoUrl() {
        return brokerLogoUrl;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public List<String> getPosterUrls() {
        return posterUrls;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        // Appends the invite code to the stored base on every call. For example, a base of "x/"
        // with the code "AB12" reads back as "x/AB12". A null part becomes the text null in the
        // result.
        return shareUrl + inviteCode;
    }

    public void setBrokerLogoUrl(String brokerLogoUrl) {
        this.brokerLogoUrl = brokerLogoUrl;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public void setPosterUrls(List<String> posterUrls) {
        this.posterUrls = posterUrls;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    /**
     * Stores only the base. getShareUrl adds the code afterwards, so passing getShareUrl's result
     * back in here would append the code a second time.
     */
    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
