/*
 * Builds a shareable card showing a grid strategy's profit, duration, trade count, invite code and
 * a QR code, and lets the user share it as an image or save it to the gallery. The strategy
 * arrives as a serialized intent extra; the share config and invite response come from
 * ShareConfigUtils at start and may be replaced by presenter callbacks. Each time both of those
 * are present, loadShare encodes a QR code from the share URL, and its callback fills the card
 * through loadShareProfitViews. Sharing and saving both capture the shareView layout as a bitmap
 * after a storage permission check, then close the screen.
 */
package io.bhex.app.ui.grid.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import io.bhex.app.R;
import io.bhex.app.base.BaseActivity;
import io.bhex.app.ui.grid.presenter.GridShareProfitPresenter;
import io.bhex.app.ui.qrcode.zxing.QRCodeEncoder;
import io.bhex.app.ui.share.SystemShareUtils;
import io.bhex.app.utils.BitmapUtils;
import io.bhex.app.utils.CommonUtil;
import io.bhex.app.utils.PermissionUtilsEx;
import io.bhex.app.utils.ShareConfigUtils;
import io.bhex.app.utils.SkinColorUtil;
import io.bhex.app.utils.UrlUtils;
import io.bhex.baselib.utils.ImageUtils;
import io.bhex.baselib.utils.PixelUtils;
import io.bhex.baselib.utils.ToastUtils;
import io.bhex.sdk.config.bean.ShareConfigBean;
import io.bhex.sdk.grid.bean.GridDetailInfoBean;
import io.bhex.sdk.invite.bean.InviteResponse;
import io.bhex.utils.Strings;

public class GridShareProfitActivity extends BaseActivity<GridShareProfitPresenter, GridShareProfitPresenter.GridShareProfitUI> implements GridShareProfitPresenter.GridShareProfitUI, View.OnClickListener {
    private ShareConfigBean currentShareConfig;
    /**
     * Strategy data read from the "GRID_INFO" extra; it may be null, in which case the card is
     * never filled.
     */
    private GridDetailInfoBean holdOrderBean;
    /**
     * Invite data whose share URL takes priority for the QR code and whose invite code is printed
     * on the card.
     */
    private InviteResponse responseShare;

    /**
     * Renders the shareView subtree into a bitmap; both the share and the save actions capture the
     * card through this method.
     */
    private Bitmap getShareScreenBitmap() {
        View rootView = viewFinder.find(R.id.shareView);
        return BitmapUtils.createBitmap3(rootView);
    }


    /**
     * Chooses the QR target: the invite share URL if it is non-empty, else the config's open URL.
     * If both are empty, nothing is encoded and the card keeps its layout defaults, because
     * rendering only happens inside the encoder callbacks.
     */
    private void loadShare() {
        String urlShare = "";
        if (responseShare != null && !TextUtils.isEmpty(responseShare.getShareUrl())) {
            urlShare = responseShare.getShareUrl();
        } else if (currentShareConfig != null && !TextUtils.isEmpty(currentShareConfig.getOpenUrl())) {
            urlShare = currentShareConfig.getOpenUrl();
        }
        if (!TextUtils.isEmpty(urlShare)) {
            // The URL first goes through appendLang, and that result goes through replaceDomain.
            // The code is drawn 65dp wide in the skin's dark and white colors, with a centre
            // bitmap sized at 68dp.
            QRCodeEncoder.syncEncodeQRCodeByIo(UrlUtils.replaceDomain(UrlUtils.appendLang(urlShare)),
                    PixelUtils.dp2px(65), SkinColorUtil.getDefaultDark(this), SkinColorUtil.getDefaultWhite(this),
                    BitmapUtils.getBitmapByres(this, PixelUtils.dp2px(68)),
                    new QRCodeEncoder.EncodeQRCode() {
                        @Override
                        public void onFail(Throwable e) {
                            // A failed encode still fills the text fields; qrBitmap keeps its
                            // earlier value, so the image shows only if an earlier encode
                            // succeeded.
                            loadShareProfitViews(holdOrderBean);
                        }

                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            // Stored before rendering so that loadShareProfitViews sees the new
                            // code.
                            qrBitmap = bitmap;
                            loadShareProfitViews(holdOrderBean);
                        }
                    });
        }
    }

    /**
     * Written by the encoder callback and read by loadShareProfitViews; while it is null, the QR
     * image view is hidden.
     */
    Bitmap qrBitmap = null;

    private void loadShareProfitViews(GridDetailInfoBean bean) {
        if (bean != null) {
            // The annualized value turns red when its text contains a minus sign and green
            // otherwise, including when it is empty.
            if (Strings.isNotEmpty(bean.getAnnualized()) && bean.getAnnualized().contains("-")) {
                viewFinder.textView(R.id.textAnnualizedValue).setTextColor(getResources().getColor(R.color.red));
            } else {
                viewFinder.textView(R.id.textAnnualizedValue).setTextColor(getResources().getColor(R.color.green));
            }
            // Profit rate rules: "-1.2%" is shown as is in red; "3.5%" becomes "+3.5%" in green;
            // an empty value or "0%" (case ignored) is shown unchanged in green.
            if (Strings.isNotEmpty(bean.getGridProfitRate()) && bean.getGridProfitRate().contains("-")) {
                viewFinder.textView(R.id.textCurrentReturnValue).setText(bean.getGridProfitRate());
                viewFinder.textView(R.id.textCurrentReturnValue).setTextColor(getResources().getColor(R.color.red));
            } else if (!Strings.isEmpty(bean
                            .getGridProfitRate()) &&
                    !Strings.equalsIgnoreCase(bean.getGridProfitRate(), "0%")) {
                viewFinder.textView(R.id.textCurrentReturnValue).setText(String.format("+%s", bean.getGridProfitRate()));
                viewFinder.textView(R.id.textCurrentReturnValue).setTextColor(getResources().getColor(R.color.green));
            } else {
                viewFinder.textView(R.id.textCurrentReturnValue).setText(bean.getGridProfitRate());
                viewFinder.textView(R.id.textCurrentReturnValue).setTextColor(getResources().getColor(R.color.green));
            }
            viewFinder.textView(R.id.textAnnualizedValue).setText(String.format("%s", bean.getAnnualReturn()));
            viewFinder.textView(R.id.textSymbol).setText(bean.getSymbol());
            // The duration shows the placeholder string when it is empty or exactly "0"; for
            // example, "2d 3h" is shown as is.
            viewFinder.textView(R.id.textDurationValue).setText(Strings.isNotEmpty(bean.getLastingTime()) && Strings.notEquals(bean.getLastingTime(), "0") ? bean.getLastingTime() : getString(R.string.string_placeholder));
            viewFinder.textView(R.id.textTransactionsValue).setText(bean.getTransactions());
            // responseShare is non-null here, because loadShare runs only after callers check that
            // both it and the share config are set.
            viewFinder.textView(R.id.textInviteCodeValue).setText(responseShare.getInviteCode());
            if (qrBitmap != null) {
                viewFinder.imageView(R.id.imageQrcode).setVisibility(View.VISIBLE);
                viewFinder.imageView(R.id.imageQrcode).setImageBitmap(qrBitmap);
            } else {
                viewFinder.imageView(R.id.imageQrcode).setVisibility(View.GONE);
            }

        }
    }

    @Override
    protected void initData() {
        super.initData();
        viewFinder.find(R.id.cancel).setOnClickListener(this);
        viewFinder.find(R.id.shareSaveImg).setOnClickListener(this);
        viewFinder.find(R.id.btnMore).setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();
        currentShareConfig = ShareConfigUtils.getShareConfig();
        responseShare = ShareConfigUtils.getInviteResponse();
        // Read before loadShare so that the encoder callbacks have the strategy data to render.
        holdOrderBean = (GridDetailInfoBean) getIntent().getSerializableExtra("GRID_INFO");
        View rootView = viewFinder.find(R.id.rootView);
        Resources resources = getResources();
        // The return value is not used; the background is always dark80.
        CommonUtil.isBlackMode();
        rootView.setBackgroundColor(resources.getColor(R.color.dark80));
        // First attempt using cached values; setShareConfig and showShareInfo retry once the
        // presenter delivers fresh data.
        if (currentShareConfig != null && responseShare != null) {
            loadShare();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grid_share_profit_layout;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnMore:
                // Runs after storage permission is granted. If the capture returns null, nothing
                // is shared, but the screen still finishes.
                PermissionUtilsEx.permissionStorage(this, () -> {
                    Bitmap bitmapViews = getShareScreenBitmap();
                    if (bitmapViews != null) {
                        SystemShareUtils.shareImage(GridShareProfitActivity.this, BitmapUtils.saveBitmap(GridShareProfitActivity.this, bitmapViews));
                    }
                    finish();
                });
                break;
            case R.id.cancel:
                finish();
                break;

            case R.id.shareSaveImg:
                // After permission, the captured card is saved, a success toast is shown, and the
                // screen closes.
                PermissionUtilsEx.permissionStorage(this, () -> {
                    ImageUtils.saveImageToGallery(GridShareProfitActivity.this, getShareScreenBitmap());
                    ToastUtils.showShort(getString(R.string.string_save_success));
                    finish();
                });
                break;
            default:
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void setShareConfig(ShareConfigBean shareConfig) {
        // A null config is stored as well, which blocks later loadShare calls until a non-null one
        // arrives.
        currentShareConfig = shareConfig;
        if (shareConfig != null && responseShare != null) {
            loadShare();
        }
    }

    @Override
    public void showShareInfo(InviteResponse response) {
        // A null response does not overwrite the current one, so an earlier invite response keeps
        // driving the QR code.
        if (response != null) {
            responseShare = response;
        }
        if (currentShareConfig != null && responseShare != null) {
            loadShare();
        }
    }

    @Override
    protected GridShareProfitPresenter createPresenter() {
        return new GridShareProfitPresenter();
    }

    @Override
    protected GridShareProfitPresenter.GridShareProfitUI getUI() {
        return this;
    }
}
