/*
 * Drives the splash screen. When the UI is ready it requests launch-image data, and after 1.5
 * seconds it runs startApp, which either shows the privacy dialog or checks for a version update.
 * Agreement is stored under isAgreePrivacy in CacheUtils; confirming the dialog sets it and
 * re-enters startApp, which then reaches the update check, and every update outcome ends in a
 * SplashUI callback. onResume loads agreement links into currentProtocol and caches recommended
 * symbols. getImageBackground picks a cached launch picture for the screen.
 */
package io.bhex.app.ui.main.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;

import io.bhex.app.R;
import io.bhex.app.base.AppUI;
import io.bhex.app.ui.main.viewmodel.HomeCommonDataKt;
import io.bhex.app.utils.DialogUtils;
import io.bhex.app.utils.NumberUtils;
import io.bhex.app.web.ui.WebActivity;
import io.bhex.baselib.mvp.BaseCoreActivity;
import io.bhex.baselib.mvp.BasePresenter;
import io.bhex.baselib.network.Utils.CodeUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.sdk.config.ConfigApi;
import io.bhex.sdk.config.bean.IndexConfigBean;
import io.bhex.sdk.config.bean.LaunchBean;
import io.bhex.sdk.market.MarketApi;
import io.bhex.sdk.quote.bean.CoinPairListBean;
import io.bhex.sdk.utils.UtilsApi;
import io.bhex.sdk.utils.bean.UpdateResponse;
import io.bhex.utils.CacheUtils;
import io.bhex.utils.Strings;

import java.util.ArrayList;
import java.util.List;

public class SplashPresenter extends BasePresenter<SplashPresenter.SplashUI> {
    /**
     * Agreement URLs for the privacy dialog. This stays null until getIndexConfig succeeds, and
     * the dialog's link clicks do nothing while it is null.
     */
    private IndexConfigBean currentProtocol;

    @Override
    public void onResume() {
        super.onResume();
        getProtocolUrls();
        recommendSymbols();
    }

    /**
     * Also called from the dialog's confirm handler after the flag is saved, so that second pass
     * goes to the update check.
     */
    public void startApp() {
        if (activity.isAlive()) {
            if (!checkIsAgreePrivacy()) {
                showProtocol();
            } else {
                //先检查版本更新
                checkVersionUpdate();
            }
        }
    }

    @Override
    public void onUIReady(BaseCoreActivity activity, SplashUI ui) {
        super.onUIReady(activity, ui);
        getStartPage();
        // startApp checks that the activity is still alive because it may have ended during the
        // delay.
        ThreadUtils.runOnUiThreadDelayed(this::startApp, 1500);
    }

    public static void getStartPage() {
        UtilsApi.RequestStartPage(new SimpleResponseListener<LaunchBean>() {
            @Override
            public void onSuccess(LaunchBean bean) {
                super.onSuccess(bean);
                if (CodeUtils.isFiatSuccess(bean)) {
                    // Stored for getImageBackground. A failed response leaves any earlier cached
                    // data in place.
                    CacheUtils.put("LAUNCH_DATA",bean.getData());
                }
            }

        });
    }

    /**
     * Returns an empty string when nothing is cached, the current time is before the start or
     * after the end time, or there are no pictures. Unparseable times become 0, so a bad start
     * time sets no lower bound, while a bad end time makes every current time too late.
     */
    public static String getImageBackground(){
        LaunchBean.DataDTO dataDTO = CacheUtils.get("LAUNCH_DATA",LaunchBean.DataDTO.class);
        if(dataDTO == null){
            return "";
        }
        long currentTime = TimeUtils.getNowDate().getTime();
        if(currentTime<Strings.str2Long(dataDTO.getStartTime(),0)){
            return "";
        }
        if(currentTime>Strings.str2Long(dataDTO.getEndTime(),0)){
            return "";
        }
        if(CollectionUtils.isEmpty(dataDTO.getPics())){
            return "";
        }

        // 获取屏幕分辨率
        int screenWidth = ScreenUtils.getAppScreenWidth();
        int screenHeight = ScreenUtils.getAppScreenHeight();
        double screenRatio = (double) screenHeight / screenWidth;
        List<LaunchBean.DataDTO.PicsDTO> finalPics = new ArrayList<>();
        // 获取 最接近的比例
        double closestRatio = Double.MAX_VALUE;
        // Keeps every picture tied for the smallest difference between the screen's height/width
        // ratio and NumberUtils.div of the picture's width and height fields. A strictly smaller
        // difference clears the list first.
        for (LaunchBean.DataDTO.PicsDTO backgroundImage : dataDTO.getPics()) {
            double ratio = NumberUtils.div(backgroundImage.getWith(), backgroundImage.getHeight());
            double ratioDiff = Math.abs(screenRatio - ratio);
            if (ratioDiff < closestRatio) {
                closestRatio = ratioDiff;
                finalPics.clear();
                finalPics.add(backgroundImage);
            } else if (ratioDiff == closestRatio) {
                finalPics.add(backgroundImage);
            }
        }

        // 比例最接近的 图片中 选择像素最接近的
        int maxHeightDiff = Integer.MAX_VALUE;
        LaunchBean.DataDTO.PicsDTO finalPic = new LaunchBean.DataDTO.PicsDTO();
        // Among the tied pictures, the height closest to the screen height wins, and the first one
        // wins on equal distance. For a screen height of 2340, heights 2400 and 1920 differ by 60
        // and 420, so 2400 is chosen.
        for (LaunchBean.DataDTO.PicsDTO imageBean : finalPics) {
            int bgHeight = Strings.str2Int(imageBean.getHeight(), 0);
            int heightDiff = Math.abs(bgHeight - screenHeight);
            if (heightDiff < maxHeightDiff) {
                maxHeightDiff = heightDiff;
                finalPic = imageBean;
            }
        }
        return finalPic.getUrl();
    }

    /**
     * 获取config信息
     */
    private void getProtocolUrls() {
        // Only the privacy dialog uses these links, so nothing is fetched once the user has
        // agreed.
        if (checkIsAgreePrivacy()) {
            return;
        }
        ConfigApi.getIndexConfig(new SimpleResponseListener<IndexConfigBean>() {
            @Override
            public void onSuccess(IndexConfigBean bean) {
                super.onSuccess(bean);
                if (CodeUtils.isSuccess(bean)) {
                    currentProtocol = bean;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onBefore() {
                super.onBefore();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    private void recommendSymbols() {
        MarketApi.getRecommendSymbols(new SimpleResponseListener<CoinPairListBean>() {
            @Override
            public void onSuccess(CoinPairListBean bean) {
                super.onSuccess(bean);
                if (CodeUtils.isSuccess(bean, false)) {
                    // Cached under RECOMMEND_SYMBOLS and also published to the shared home data.
                    CacheUtils.put("RECOMMEND_SYMBOLS", bean);
                    HomeCommonDataKt.setRecommendCoinPairList(bean.getArray());
                }
            }
        });
    }

    private boolean checkIsAgreePrivacy() {
        return CacheUtils.get("isAgreePrivacy", false);
    }


    private void showProtocol() {
        // The dialog needs a live activity, so nothing is shown when the UI is detached or the
        // activity has ended.
        if (getUI() == null || !activity.isAlive()) {
            return;
        }
        DialogUtils.showProtocolPrivacy(getActivity(), new DialogUtils.OnButtonPrivacyListener() {
            @Override
            public void onClickPrivacy() {
                if (currentProtocol != null) {
                    String url = currentProtocol.getPrivacyAgreement();
                    if (!TextUtils.isEmpty(url)) {
                        WebActivity.runActivity(getActivity(), getString(R.string.string_privacy_protocol), url);
                    }
                }
            }

            @Override
            public void onClickUserAgree() {
                if (currentProtocol != null) {
                    String url = currentProtocol.getUserAgreement();
                    if (!TextUtils.isEmpty(url)) {
                        WebActivity.runActivity(getActivity(), getString(R.string.string_signup_protocol), url);
                    }
                }
            }

            @Override
            public void onConfirm() {
                // Saved before startApp so the re-entry passes the agreement check instead of
                // showing the dialog again.
                CacheUtils.put("isAgreePrivacy", true);
                startApp();
            }

            @Override
            public void onExit() {
                exit();
            }
        });
    }

    public void exit() {
        AppUtils.exitApp();
    }

    /**
     * 获取版本升级
     */
    private void checkVersionUpdate() {
        // An error or a non-success response goes home, and a success hands the response to the UI
        // to decide. A detached UI ends either callback early.
        UtilsApi.RequestCheckVersionUpdate(new SimpleResponseListener<UpdateResponse>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (getUI() == null) {
                    return;
                }
                getUI().goHome();
            }

            @Override
            public void onSuccess(UpdateResponse bean) {
                super.onSuccess(bean);
                if (getUI() == null) {
                    return;
                }
                if (CodeUtils.isSuccess(bean, false)) {
                    getUI().checkVersionUpdate(bean);
                } else {
                    getUI().goHome();
                }
            }
        });
    }

    public interface SplashUI extends AppUI {
        //检查版本
        void checkVersionUpdate(UpdateResponse bean);

        //初始化完成，进入APP
        void goHome();
    }

}
