/*
 * Static wrappers that each build one GET or POST request against a fixed Urls endpoint, add form
 * parameters, headers or a file, and pass it to the shared HttpUtils instance with the class to
 * parse the reply into. Most methods pass the caller's listener straight through. The two
 * push-reporting methods supply their own anonymous listeners instead, so their callers never
 * receive a result. No state is kept between calls; each method depends only on its arguments,
 * device information and cached values read when it runs.
 */
package io.bhex.sdk.utils;

import android.content.Context;

import io.bhex.baselib.core.CApplication;
import io.bhex.baselib.network.BParamsBuilder;
import io.bhex.baselib.network.HttpUtils;
import io.bhex.baselib.network.Utils.CookieUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.baselib.network.params.GetParams;
import io.bhex.baselib.network.params.PostParams;
import io.bhex.baselib.network.response.BaseResponse;
import io.bhex.baselib.network.response.ResultResponse;
import io.bhex.baselib.utils.DevicesUtil;
import io.bhex.sdk.Urls;
import io.bhex.sdk.account.bean.SysConfigResponse;
import io.bhex.sdk.config.bean.LaunchBean;
import io.bhex.sdk.grid.bean.StringResponse;
import io.bhex.sdk.utils.bean.AnnouncementsResponse;
import io.bhex.sdk.utils.bean.BannerResponse;
import io.bhex.sdk.utils.bean.QuickOrderBean;
import io.bhex.sdk.utils.bean.UpdateResponse;
import io.bhex.sdk.utils.bean.UploadImgResponse;
import io.bhex.utils.CacheUtils;

import java.io.File;

public class UtilsApi {

    /**
     * 获取公告列表
     *
     * @param listener
     */
    public static void RequestAnnouncements(final SimpleResponseListener<AnnouncementsResponse> listener) {
        PostParams params = BParamsBuilder.post().url(Urls.API_ANNOUNCEMENTS_LIST_URL)
                .build();
        HttpUtils.getInstance().request(params, AnnouncementsResponse.class, listener);
    }

    /**
     * 获取banners
     *
     * @param listener
     */
    public static void RequestBanners_v1(final SimpleResponseListener<BannerResponse> listener) {
        PostParams params = BParamsBuilder.post().url(Urls.API_BANNER_LIST_V1_URL)
                .build();
        HttpUtils.getInstance().request(params, BannerResponse.class, listener);
    }

    /**
     * 版本更新
     *
     * @param listener
     */
    public static void RequestCheckVersionUpdate(final SimpleResponseListener<UpdateResponse> listener) {
        // Sends package name, version name, the fixed platform value "android" and the SDK
        // version; the reply fills UpdateResponse's needUpdate, needForceUpdate, newFeatures and
        // downloadUrl fields.
        PostParams params = BParamsBuilder.post().url(Urls.API_UPDATE)
                .addParam("app_id", DevicesUtil.getPackageName())
                .addParam("app_version", DevicesUtil.getAppVersionName())
                .addParam("device_type", "android")
                .addParam("device_version", DevicesUtil.getSdkVersion())
                .build();
        HttpUtils.getInstance().request(params, UpdateResponse.class, listener);
    }

    /**
     * 获取快捷交易链接
     *
     * @param local
     * @param listener
     */
    public static void RequestQuickOrder(String local, final SimpleResponseListener<QuickOrderBean> listener) {
        // local is sent unchanged as fiat_currency and redirect_way is fixed to MOBILE; the caller
        // reads the result through QuickOrderBean.getData().getRedirectUrl().
        GetParams params = BParamsBuilder.get().url(Urls.API_QUICK_ORDER_URL)
                .addParam("redirect_way", "MOBILE")
                .addParam("fiat_currency", local)
                .build();
        HttpUtils.getInstance().request(params, QuickOrderBean.class, listener);
    }

    /**
     * 上报推送点击
     *
     * @param mContext
     * @param deviceToken
     * @param orderId
     */
    public static void RequestSendPushClickReport(final Context mContext, final String deviceToken, final String orderId) {
        PostParams params = BParamsBuilder.post().url(Urls.API_APP_PUSH_CLICK_REPORT)
                .addParam("device_token", deviceToken)
                .addParam("order_id", orderId)
                .build();
        // The outcome goes nowhere: onSuccess only calls the base implementation and onError is
        // empty, so a failed report ends without any callback or log.
        HttpUtils.getInstance().request(params, ResultResponse.class, new SimpleResponseListener<ResultResponse>() {
            @Override
            public void onSuccess(ResultResponse response) {
                super.onSuccess(response);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * 发送推送token到服务端
     *
     * @param deviceToken
     * @param clientId
     * @param pushType
     */
    public static void RequestSendPushToken(final String deviceToken, final String clientId, final String pushType) {
        // Sends the same four device fields as RequestCheckVersionUpdate, plus the push token,
        // client id and push type exactly as passed in.
        PostParams params = BParamsBuilder.post().url(Urls.API_PUSH)
                .addParam("app_id", DevicesUtil.getPackageName())
                .addParam("app_version", DevicesUtil.getAppVersionName())
                .addParam("device_type", "android")
                .addParam("device_version", DevicesUtil.getSdkVersion())
                .addParam("device_token", deviceToken)
                .addParam("client_id", clientId)
                .addParam("push_type", pushType)
                .build();
        // Only the base onSuccess runs and onError is not overridden, so errors follow
        // SimpleResponseListener's default handling and the caller is never told the result.
        HttpUtils.getInstance().request(params, BaseResponse.class, new SimpleResponseListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                super.onSuccess(response);
            }
        });
    }

    /**
     * 获取启动页
     *
     * @param listener
     */
    public static void RequestStartPage(final SimpleResponseListener<LaunchBean> listener) {
        GetParams params = BParamsBuilder.get().url(Urls.API_SYS_MEXO_START_PAGE)
                .build();
        HttpUtils.getInstance().request(params, LaunchBean.class, listener);
    }

    /**
     * 系统配置文件
     *
     * @param listener
     */
    public static void RequestSysConfig(final SimpleResponseListener<SysConfigResponse> listener) {
        GetParams params = BParamsBuilder.get().url(Urls.API_SYS_MEXO_CONFIG)
                .build();
        HttpUtils.getInstance().request(params, SysConfigResponse.class, listener);
    }

    /**
     * 上传公会图片
     *
     * @param imgPath
     * @param listener
     */
    public static void UploadGuildImg(String imgPath, final SimpleResponseListener<UploadImgResponse> listener) {
        // The image goes as a file part under the field name image_file; new File throws
        // NullPointerException on a null path, and the file's existence is not checked before
        // sending.
        PostParams params = BParamsBuilder.post().url(Urls.API_GUILD_UPLOAD_IMAGE)
                .addFile("image_file", new File(imgPath))
                .build();
        HttpUtils.getInstance().request(params, UploadImgResponse.class, listener);

    }

    /**
     * 获取用户推送token
     *
     * @param listener
     */
    public static void userPushToken(final SimpleResponseListener<StringResponse> listener) {
        // When no push token has been cached, the empty default is used, so the firebase-token
        // header is still sent but blank.
        String pushToken = CacheUtils.get("PUSH_TOKEN", "");
        // Uses the application instance from CApplication as the context, so callers need not pass
        // one.
        String imei = DevicesUtil.getDeviceID(CApplication.getInstance());
        GetParams params = BParamsBuilder.get().url(Urls.API_USER_PUSH_TOKEN)
                .build();
        // Same two auth headers as UserApi.userWalletAsset, plus the device id and the cached push
        // token.
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        params.getHeaders().put("tokenFrom", "MOBILE");
        params.getHeaders().put("mx-cid", imei);
        params.getHeaders().put("firebase-token", pushToken);
        HttpUtils.getInstance().request(params, StringResponse.class, listener);
    }
}
