/*
 * Screen that shows the GA secret key and QR code, for a first binding or for a rebinding when the
 * user already has GA bound. initView sets the title and asks the presenter for either new or
 * first-time GA info. The presenter hands the result to showGABindInfo, which fills in the key
 * text and the decoded QR image. The next-step button opens the change or bind flow.
 */
package io.bhex.app.ui.security.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SpanUtils;

import io.bhex.app.R;
import io.bhex.app.base.BaseActivity;
import io.bhex.app.ui.security.presenter.GABindHelpPresenter;
import io.bhex.app.utils.CommonUtil;
import io.bhex.app.utils.IntentUtils;
import io.bhex.sdk.UserManager;
import io.bhex.sdk.security.bean.GAInfoResponse;
import io.bhex.sdk.socket.Base64;
import io.bhex.sdk.svgloader.ImageLoader;

import java.io.IOException;

/**
 * 类 描 述：绑定 GA
 */
public class GABindHelpActivity extends BaseActivity<GABindHelpPresenter, GABindHelpPresenter.GABindHelpUI>
        implements GABindHelpPresenter.GABindHelpUI, View.OnClickListener {

    @Override
    protected void initData() {
        super.initData();
        viewFinder.find(R.id.btn_nextstep).setOnClickListener(this);
        viewFinder.find(R.id.ga_key_copy).setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();
        SpanUtils.with(viewFinder.textView(R.id.ga_bind_tips_b))
                .append(getString(R.string.string_ga_scan_tips1))
                .appendSpace(4)
                .append(getString(R.string.string_ga_scan_tips2)).setForegroundColor(getResources().getColor(R.color.color_tips_color)).create();

        // A null user info counts as not bound, so the first-time bind request is made.
        if (UserManager.getInstance().getUserInfo() != null && UserManager.getInstance().getUserInfo().isBindGA()) {
            toolbar.setTitle(R.string.string_change_google_authentication2);
            getPresenter().requestNewGAInfo();
        } else {
            toolbar.setTitle(R.string.string_google_authentication);
            getPresenter().bindGAInfo();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ga_help2_layout;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK for request code 102 closes this screen; any other result leaves it open.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_nextstep:
                // Same bound check as in initView, evaluated again at click time.
                if (UserManager.getInstance().getUserInfo() != null && UserManager.getInstance().getUserInfo().isBindGA()) {
                    IntentUtils.goChangeGA(this);
                } else {
                    IntentUtils.goBindGA(this);
                }
                break;
            case R.id.ga_key_copy:
                // Copies whatever key text showGABindInfo last set; before the response arrives,
                // this is the layout's initial text.
                CommonUtil.copyText(this, viewFinder.textView(R.id.ga_keystore).getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    protected GABindHelpPresenter createPresenter() {
        return new GABindHelpPresenter();
    }

    @Override
    protected GABindHelpPresenter.GABindHelpUI getUI() {
        return this;
    }

    @Override
    public void showGABindInfo(GAInfoResponse responseModel) {
        viewFinder.textView(R.id.ga_keystore).setText(responseModel.getSecretKey());
        ImageView ga_bind_qrcode = viewFinder.imageView(R.id.ga_bind_qrcode);
        // A null or empty QR string leaves the image untouched. An IOException from decoding or
        // loading is only printed, and the image stays as it was.
        if (!TextUtils.isEmpty(responseModel.getQrcode())) {
            try {
                ImageLoader.load(this, Base64.decode(responseModel.getQrcode(), 0), ga_bind_qrcode);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
