package io.bhex.app.ui.kline;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.ralvevio.kline.widget.tab.KLineTabLayout;

import io.bhex.app.R;
import io.bhex.app.base.AppUI;
import io.bhex.app.ui.kline.ui.BaseKlineActivity;
import io.bhex.app.ui.qrcode.zxing.QRCodeEncoder;
import io.bhex.app.ui.share.SystemShareUtils;
import io.bhex.app.utils.BitmapUtils;
import io.bhex.app.utils.SkinColorUtil;
import io.bhex.app.utils.UrlUtils;
import io.bhex.app.view.viewpage.WrapContentHeightViewPager;
import io.bhex.baselib.mvp.BasePresenter;
import io.bhex.baselib.utils.PixelUtils;
import io.bhex.sdk.config.bean.ShareConfigBean;

/**
 * K-line screen that can share itself: the subclass sets up its tabs in initTabsAndClickListeners
 * (tabKline then drives the period tabs of BaseKlineActivity) and fills the share card (shareView
 * with shareTitleView, shareDescView, qrCodeView) from shareConfig; goShare puts a picture of the
 * screen and a QR code of the configured link on that card and hands it to the system share.
 * klineViewPager is the chart pager, viewPager the order book pager below it.
 */
public abstract class BaseKlineShareActivity<P extends BasePresenter<V>, V extends AppUI> extends BaseKlineActivity<P, V> {

    protected KLineTabLayout tabKline;
    protected ViewPager2 klineViewPager;
    protected WrapContentHeightViewPager viewPager;
    protected View rootView;
    protected View topMarketDataView;
    protected View buysellLinearView;
    protected View shareView;
    protected TextView shareTitleView;
    protected TextView shareDescView;
    protected ImageView qrCodeView;
    protected ShareConfigBean shareConfig;

    @Override
    protected void initView() {
        super.initView();
        klineViewPager = super.viewPager;
        rootView = findViewById(android.R.id.content);
        initTabsAndClickListeners();
        kLineTabLayout = tabKline;
    }

    protected void initTabsAndClickListeners() {
    }

    protected void showLandscapeLayout() {
        showLandView();
    }

    protected void showPortraitLayout() {
        showPortView();
    }

    protected void goShare() {
        ((ImageView) shareView.findViewById(R.id.imageShare)).setImageBitmap(BitmapUtils.createBitmap(rootView));
        String url = shareConfig == null ? null : shareConfig.getOpenUrl();
        if (TextUtils.isEmpty(url)) {
            shareCard();
            return;
        }
        QRCodeEncoder.syncEncodeQRCodeByIo(UrlUtils.replaceDomain(UrlUtils.appendLang(url)), PixelUtils.dp2px(70),
                SkinColorUtil.getDefaultDark(this), SkinColorUtil.getDefaultWhite(this), null, new QRCodeEncoder.EncodeQRCode() {
                    @Override
                    public void onSuccess(Bitmap result) {
                        qrCodeView.setImageBitmap(result);
                        shareCard();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        shareCard();
                    }
                });
    }

    private void shareCard() {
        if (isAlive()) {
            SystemShareUtils.shareImage(this, BitmapUtils.saveBitmap(this, BitmapUtils.createBitmap3(shareView)));
        }
    }
}
