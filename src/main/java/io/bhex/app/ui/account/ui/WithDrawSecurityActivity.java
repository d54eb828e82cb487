/*
 * Shows which security items the user has set up before a withdrawal and lets them jump to the
 * screen that sets up each missing one. initView first draws the rows from the user info cached in
 * UserManager. onResume then asks the presenter for fresh info while logged in, and
 * getUserInfoSuccess stores and redraws it. setUserInfoStatus decides the row visibility, the
 * status texts and colours, and whether the withdraw button appears. The withdraw button forwards
 * the token id that came in with the launching intent.
 */
package io.bhex.app.ui.account.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import io.bhex.app.R;
import io.bhex.app.base.BaseActivity;
import io.bhex.app.ui.account.presenter.WithDrawSecurityPresenter;
import io.bhex.app.utils.IntentUtils;
import io.bhex.app.utils.SkinColorUtil;
import io.bhex.app.view.TopBar;
import io.bhex.sdk.UserManager;
import io.bhex.sdk.login.UserInfo;
import io.bhex.sdk.login.bean.UserInfoBean;
import io.bhex.sdk.account.bean.enums.VERIFY_STATUS;

public class WithDrawSecurityActivity extends BaseActivity<WithDrawSecurityPresenter, WithDrawSecurityPresenter.WithDrawSecurityUI>
        implements WithDrawSecurityPresenter.WithDrawSecurityUI, View.OnClickListener {

    /**
     * Read from the "tokenId" intent extra, and stays null when the extra or the intent is absent;
     * it is passed unchanged to the withdraw screen.
     */
    private String tokenId;
    /**
     * Last known user info, first from UserManager and later from presenter refreshes; onClick
     * reads it to decide whether a tapped row needs binding.
     */
    private UserInfoBean userInfo;

    @Override
    protected WithDrawSecurityPresenter createPresenter() {
        return new WithDrawSecurityPresenter();
    }

    @Override
    protected WithDrawSecurityPresenter.WithDrawSecurityUI getUI() {
        return this;
    }

    @Override
    protected String getEventName() {
        return "af_withdraw_verification";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_security_layout;
    }

    /**
     * Every security row and the withdraw button share this activity as their click listener;
     * onClick tells them apart by view id.
     */
    @Override
    protected void addEvent() {
        super.addEvent();
        viewFinder.find(R.id.finance_passwd_rela).setOnClickListener(this);
        viewFinder.find(R.id.ga_rela).setOnClickListener(this);
        viewFinder.find(R.id.msm_rela).setOnClickListener(this);
        viewFinder.find(R.id.email_rela).setOnClickListener(this);
        viewFinder.find(R.id.kyc_rela).setOnClickListener(this);
        viewFinder.find(R.id.btnWithdraw).setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();
        TopBar toolbar = viewFinder.find(R.id.topBar);
        toolbar.setTitleGravity();

        // The token id is read before the status is drawn, so a later withdraw tap always has
        // whatever the intent supplied.
        Intent intent = getIntent();
        if (intent != null) {
            tokenId = intent.getStringExtra("tokenId");
        }
        userInfo = UserManager.getInstance().getUserInfo();
        setUserInfoStatus(userInfo);
    }

    /**
     * The trade-password row and the withdraw button always navigate. The GA, mobile, email and
     * KYC rows navigate only while that item is still missing, so tapping an already-bound row
     * does nothing; with null userInfo the first three rows also do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.finance_passwd_rela:
                IntentUtils.goFinancePasswd(this);
                break;
            case R.id.ga_rela:
                if (userInfo != null && !userInfo.isBindGA()) {
                    IntentUtils.goGADownloadHelp(this);
                }
                break;
            case R.id.msm_rela:
                if (userInfo != null && TextUtils.isEmpty(userInfo.getMobile())) {
                    IntentUtils.goMobileBindInfo(this);
                }
                break;
            case R.id.email_rela:
                if (userInfo != null && TextUtils.isEmpty(userInfo.getEmail())) {
                    IntentUtils.goEmailBindInfo(this);
                }
                break;
            case R.id.kyc_rela:
                if (!UserInfo.isKycComplete()) {
                    IntentUtils.goIdentityAuth(this);
                }
                break;
            case R.id.btnWithdraw:
                IntentUtils.goMyAssetTokenWithdraw(tokenId, this);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow closes the screen, and the event is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The refresh runs on every resume, so state bound on a screen opened from here is shown
        // on return; logged-out users keep the cached info.
        if (UserInfo.isLogin()) {
            getPresenter().getUserInfo();
        }
    }

    /**
     * A null result is ignored, so the screen keeps its previous info rather than being cleared.
     */
    @Override
    public void getUserInfoSuccess(UserInfoBean userInfo) {
        if (userInfo != null) {
            this.userInfo = userInfo;
            setUserInfoStatus(userInfo);
        }
    }

    /**
     * Does nothing for null info. Bound or set items are shown in the dark-50 colour and missing
     * ones in green, with text that reads bound, not bound, modify or set.
     */
    private void setUserInfoStatus(UserInfoBean userInfo) {
        if (userInfo != null) {
            // A register type of 1 shows the email row and hides the mobile row; any other value
            // does the reverse, so only one of the two is ever on screen.
            if (userInfo.getRegisterType() == 1) {
                viewFinder.find(R.id.msm_rela).setVisibility(View.GONE);
                viewFinder.find(R.id.email_rela).setVisibility(View.VISIBLE);
            } else {
                viewFinder.find(R.id.msm_rela).setVisibility(View.VISIBLE);
                viewFinder.find(R.id.email_rela).setVisibility(View.GONE);
            }

            if (userInfo.isBindGA()) {
                viewFinder.textView(R.id.auth_ga_status).setTextColor(SkinColorUtil.getDark50(this));
                viewFinder.textView(R.id.auth_ga_status).setText(getString(R.string.string_binded));
            } else {
                viewFinder.textView(R.id.auth_ga_status).setTextColor(SkinColorUtil.getGreen(this));
                viewFinder.textView(R.id.auth_ga_status).setText(getString(R.string.string_not_bind));
            }

            if (!TextUtils.isEmpty(userInfo.getEmail())) {
                viewFinder.textView(R.id.auth_email_status).setTextColor(SkinColorUtil.getDark50(this));
                viewFinder.textView(R.id.auth_email_status).setText(getString(R.string.string_binded));
            } else {
                viewFinder.textView(R.id.auth_email_status).setTextColor(SkinColorUtil.getGreen(this));
                viewFinder.textView(R.id.auth_email_status).setText(getString(R.string.string_not_bind));
            }
            if (!TextUtils.isEmpty(userInfo.getMobile())) {
                viewFinder.textView(R.id.auth_msm_status).setTextColor(SkinColorUtil.getDark50(this));
                viewFinder.textView(R.id.auth_msm_status).setText(getString(R.string.string_binded));
            } else {
                viewFinder.textView(R.id.auth_msm_status).setTextColor(SkinColorUtil.getGreen(this));
                viewFinder.textView(R.id.auth_msm_status).setText(getString(R.string.string_not_bind));
            }

            if (userInfo.isBindTradePwd()) {
                viewFinder.textView(R.id.finance_passed_oporate).setTextColor(SkinColorUtil.getDark50(this));
                viewFinder.textView(R.id.finance_passed_oporate).setText(getString(R.string.string_modify));
            } else {
                viewFinder.textView(R.id.finance_passed_oporate).setTextColor(SkinColorUtil.getGreen(this));
                viewFinder.textView(R.id.finance_passed_oporate).setText(getString(R.string.string_set));
            }
            if (UserInfo.isKycComplete()) {
                viewFinder.textView(R.id.auth_kyc_status).setTextColor(SkinColorUtil.getDark50(this));
                viewFinder.textView(R.id.auth_kyc_status).setText(getString(R.string.string_kyc_verified));
            } else {
                viewFinder.textView(R.id.auth_kyc_status).setTextColor(SkinColorUtil.getGreen(this));
                // When KYC is incomplete the label comes from the verify-status mapping of the
                // user's KYC status instead of a fixed string.
                viewFinder.textView(R.id.auth_kyc_status).setText(VERIFY_STATUS.getDescByStatus(userInfo.getKycVerifyStatus()));
            }

            boolean hasMobile = !TextUtils.isEmpty(userInfo.getMobile());
            boolean hasEmail = !TextUtils.isEmpty(userInfo.getEmail());

            // Without completed KYC the button is hidden. With KYC it is made visible only when a
            // trade password is set and at least two of email, mobile and GA are bound; for
            // example, email plus GA passes, while a mobile number alone does not.
            if (!UserInfo.isKycComplete()) {
                viewFinder.find(R.id.btnWithdraw).setVisibility(View.GONE);
            } else {
                if (userInfo.isBindTradePwd() && ((hasEmail && hasMobile) || (userInfo.isBindGA() && hasEmail)
                        || (userInfo.isBindGA() && hasMobile))) {
                    viewFinder.find(R.id.btnWithdraw).setVisibility(View.VISIBLE);
                }
            }

        }

    }


}
