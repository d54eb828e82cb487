/*
 * Shows an invite poster built from the InviteResponse passed in the "shareInfo" intent extra: a
 * poster image, the invite code and a QR code of the share URL. The share and save buttons ask for
 * storage permission, then snapshot the shareView container into a bitmap and save it to the
 * gallery. Share then passes the saved file to the system share sheet. Tapping the surrounding
 * llWrap area or cancel closes the screen.
 */
package io.bhex.app.ui.invite.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;

import io.bhex.app.R;
import io.bhex.app.base.BaseActivity;
import io.bhex.app.base.VoidActivityPresenter;
import io.bhex.app.ui.qrcode.zxing.QRCodeEncoder;
import io.bhex.app.ui.share.SystemShareUtils;
import io.bhex.app.utils.BitmapUtils;
import io.bhex.app.utils.PermissionUtilsEx;
import io.bhex.app.utils.SkinColorUtil;
import io.bhex.app.utils.UrlUtils;
import io.bhex.baselib.analytics.AppsFlyerLibEvent;
import io.bhex.baselib.utils.ImageUtils;
import io.bhex.baselib.utils.PixelUtils;
import io.bhex.baselib.utils.ToastUtils;
import io.bhex.sdk.invite.bean.InviteResponse;
import io.bhex.sdk.svgloader.ImageLoader;
import io.bhex.utils.Strings;

public class SharePosterActivity extends BaseActivity<VoidActivityPresenter,VoidActivityPresenter.VoidUI> implements VoidActivityPresenter.VoidUI{

    private FrameLayout shareView;
    private ImageView posterImg, qrcodeImg;
    /**
     * Latest poster snapshot, overwritten on each share or save tap.
     */
    private Bitmap shareBitmap;

    @Override
    protected void initView() {
        super.initView();

        qrcodeImg = viewFinder.imageView(R.id.qrcode);
        posterImg = viewFinder.imageView(R.id.poster);
        TextView textInviteCode = viewFinder.textView(R.id.textInviteCode);

        Intent intent = getIntent();
        if (intent != null) {
            InviteResponse shareInfo = (InviteResponse) intent.getSerializableExtra("shareInfo");
            if(shareInfo == null){
                // A missing extra returns here, before shareView is looked up and before
                // showPoster sets the button listeners.
                return;
            }
            // The first entry of posterUrls wins. The single posterUrl field is used only when
            // that list is empty or null. If both are missing, no image is loaded.
            String posterUrl = "";
            if(CollectionUtils.isNotEmpty(shareInfo.getPosterUrls())){
                posterUrl = shareInfo.getPosterUrls().get(0);
            }
            if(Strings.isNotEmpty(shareInfo.getPosterUrl()) && Strings.isEmpty(posterUrl)){
                posterUrl =shareInfo.getPosterUrl();
            }
            if(Strings.isNotEmpty(posterUrl)){
                ImageLoader.loadImage(SharePosterActivity.this,posterUrl, posterImg);
            }
            textInviteCode.setText(shareInfo.getInviteCode());
            String shareUrl = shareInfo.getShareUrl();
            if (Strings.isNotEmpty(shareUrl)) {
                // The language is appended before the domain is replaced. The resulting URL is
                // encoded as a 140 dp QR code in the skin's default dark and white colours.
                shareUrl = UrlUtils.appendLang(shareUrl);
                shareUrl = UrlUtils.replaceDomain(shareUrl);
                QRCodeEncoder.syncEncodeQRCodeByIo(shareUrl, PixelUtils.dp2px(140), SkinColorUtil.getDefaultDark(SharePosterActivity.this), SkinColorUtil.getDefaultWhite(SharePosterActivity.this), null, new QRCodeEncoder.EncodeQRCode() {
                    @Override
                    public void onSuccess(Bitmap result) {
                        // The bitmap arrives through this callback; on failure, the QR view is
                        // left as it was.
                        qrcodeImg.setImageBitmap(result);
                    }
                    @Override
                    public void onFail(Throwable e) {
                    }
                });
            }
        }
        shareView = viewFinder.find(R.id.shareView);

        LinearLayout llWrap = viewFinder.find(R.id.llWrap);
        llWrap.setOnClickListener(v -> {
            finish();
        });
        // Swallows clicks so that tapping the poster does not close the screen
        shareView.setOnClickListener(v -> {

        });

        showPoster();
    }


    public void showPoster() {

        // Logs the share event first, then snapshots, saves and shares only inside the
        // storage-permission callback.
        viewFinder.find(R.id.shareMore).setOnClickListener(v -> {
            AppsFlyerLibEvent.onInviteShareEvent(SharePosterActivity.this);
            PermissionUtilsEx.permissionStorage(SharePosterActivity.this, () -> {
                // The snapshot is taken at tap time, so it includes the QR code only if encoding
                // has already delivered its bitmap.
                shareBitmap = BitmapUtils.createBitmap(shareView);
                String filePath = ImageUtils.saveImageToGallery(SharePosterActivity.this,shareBitmap);
                SystemShareUtils.shareImage(SharePosterActivity.this,filePath);
            });
        });
        // Same snapshot and save steps as sharing, but it only confirms with a toast instead of
        // opening the share sheet.
        viewFinder.find(R.id.shareSaveImg).setOnClickListener(v -> {

            AppsFlyerLibEvent.onInviteDownLoadEvent(SharePosterActivity.this);
            PermissionUtilsEx.permissionStorage(SharePosterActivity.this, () -> {

                shareBitmap = BitmapUtils.createBitmap(shareView);
                ImageUtils.saveImageToGallery(SharePosterActivity.this,shareBitmap);
                ToastUtils.showShort(getString(R.string.string_save_success));
            });
        });
        viewFinder.find(R.id.cancel).setOnClickListener(v -> finish());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_poster_layout;
    }

    @Override
    protected VoidActivityPresenter createPresenter() {
        return new VoidActivityPresenter();
    }

    @Override
    protected VoidActivityPresenter.VoidUI getUI() {
        return this;
    }

    /**
     * Requests a transparent status bar for this screen.
     */
    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }
}
