package io.bhex.app.utils;

import io.bhex.sdk.config.bean.ShareConfigBean;
import io.bhex.sdk.invite.bean.InviteResponse;
import io.bhex.utils.CacheUtils;

/**
 * The share settings and the user's invite info kept between screens (in CacheUtils), so share
 * pages can show them before or without a new request.
 */
public class ShareConfigUtils {

    public static void saveShareConfigData(ShareConfigBean bean) {
        if (bean != null) {
            CacheUtils.put(bean);
        }
    }

    public static ShareConfigBean getShareConfig() {
        return CacheUtils.getShareConfigBean();
    }

    public static void clearShareConfigData() {
        CacheUtils.removeShareConfigData();
    }

    public static void saveInviteResponse(InviteResponse response) {
        if (response != null) {
            CacheUtils.put(response);
        }
    }

    public static InviteResponse getInviteResponse() {
        return CacheUtils.getInviteResponse();
    }

    public static void clearInviteResponse() {
        CacheUtils.removeInviteResponse();
    }
}
