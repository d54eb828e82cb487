/*
 * Management screen for one verification method (GA, mobile or email), chosen by the "bindType"
 * intent extra. initView sets the title, icon and labels for that method, then updateUserInfo
 * reads the stored user and sets the switch and the change row. Clicking the switch starts binding
 * or unbinding, and clicking the change row starts a change; when the account lacks another bound
 * method, both go to BindHelpActivity with a page type that explains what to bind first.
 * updateUserInfo is also part of BindInfoUI, so the presenter can call it to refresh the screen.
 */
package io.bhex.app.ui.security.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import io.bhex.app.R;
import io.bhex.app.base.BaseActivity;
import io.bhex.app.ui.security.presenter.BindInfoPresenter;
import io.bhex.app.utils.IntentUtils;
import io.bhex.sdk.UserManager;
import io.bhex.sdk.login.UserInfo;
import io.bhex.sdk.login.bean.UserInfoBean;
import io.bhex.utils.Strings;

/**
 * 手机，邮箱和Google验证管理
 */
public class BindInfoActivity extends BaseActivity<BindInfoPresenter, BindInfoPresenter.BindInfoUI> implements BindInfoPresenter.BindInfoUI, View.OnClickListener {

    /**
     * One of "ga", "mobile" or "email"; any other value matches no case, leaving labels and switch
     * as the layout set them.
     */
    private String bindType;
    /**
     * Refreshed in updateUserInfo and read by onClick for the bound-method checks.
     */
    private UserInfoBean userInfo;

    @Override
    protected void initData() {
        super.initData();
        viewFinder.find(R.id.llChangeBind).setOnClickListener(this);
        viewFinder.find(R.id.bindSwitch).setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        if (intent != null) {
            bindType = intent.getStringExtra("bindType");
            switch (bindType) {
                case "ga":
                    toolbar.setTitle(R.string.string_google_authentication);
                    viewFinder.imageView(R.id.imageBind).setImageResource(R.mipmap.icon_bind_ga);
                    viewFinder.textView(R.id.textAuthType).setText(R.string.string_google_authentication);
                    viewFinder.textView(R.id.textAuthChange).setText(R.string.string_change_google_authentication);
                    break;
                case "mobile":
                    toolbar.setTitle(R.string.string_auth_phone);
                    viewFinder.imageView(R.id.imageBind).setImageResource(R.mipmap.icon_bind_phone);
                    viewFinder.textView(R.id.textAuthType).setText(R.string.string_sms_auth);
                    viewFinder.textView(R.id.textAuthChange).setText(R.string.string_change_sms_authentication);
                    break;
                case "email":
                    toolbar.setTitle(R.string.string_auth_email);
                    viewFinder.imageView(R.id.imageBind).setImageResource(R.mipmap.icon_bind_email);
                    viewFinder.textView(R.id.textAuthType).setText(R.string.string_auth_email);
                    viewFinder.textView(R.id.textAuthChange).setText(R.string.string_change_email_authentication);
                    break;
            }
        }

        updateUserInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_info_layout;
    }

    @Override
    protected BindInfoPresenter createPresenter() {
        return new BindInfoPresenter();
    }

    @Override
    protected BindInfoPresenter.BindInfoUI getUI() {
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llChangeBind:
                switch (bindType) {
                    case "ga":
                        IntentUtils.goBindGAHelp(this);
                        break;
                    case "mobile":
                        // Changing the phone goes straight to the input only when email or GA is
                        // also bound; with neither, help page type 1 offers email and GA instead.
                        if(Strings.isNotEmpty(userInfo.getEmail())||userInfo.isBindGA()){
                            IntentUtils.goInputMobile(this);
                        }else {
                            IntentUtils.goBindHelp(this, BindHelpActivity.PAGE_TYPE_CHANGE_PHONE);
                        }
                        break;
                    case "email":
                        // Mirror of the mobile case: a bound phone or GA allows a direct change,
                        // otherwise help page type 2 offers phone and GA.
                        if(Strings.isNotEmpty(userInfo.getMobile())||userInfo.isBindGA()){
                            IntentUtils.goInputEmail(this);
                        }else {
                            IntentUtils.goBindHelp(this, BindHelpActivity.PAGE_TYPE_CHANGE_EMAIL);
                        }
                        break;
                }
                break;
            case R.id.bindSwitch:

                // A CheckBox flips its state before the click listener runs, so checked here means
                // the user just switched it on and wants to bind.
                if (((CheckBox) viewFinder.find(R.id.bindSwitch)).isChecked()) {
                    //绑定
                    switch (bindType) {
                        case "ga":
                            IntentUtils.goGADownloadHelp(this);
                            break;
                        case "mobile":
                            IntentUtils.goInputMobile(this);
                            break;
                        case "email":
                            IntentUtils.goInputEmail(this);
                            break;
                    }

                } else {
                    //解绑
                    switch (bindType) {
                        case "ga":
                            IntentUtils.goUnbindGA(this);
                            break;
                        case "mobile":
                            // Unbinding the phone needs a bound email; without one, help page type
                            // 3 asks the user to bind an email first.
                            if(!TextUtils.isEmpty(userInfo.getEmail())){
                                IntentUtils.goUnbindMobil(this);
                            }else{
                                IntentUtils.goBindHelp(this, BindHelpActivity.PAGE_TYPE_UNBIND_PHONE);
                            }
                            break;
                        case "email":
                            //不支持邮箱解绑
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public void updateUserInfo() {
        // Re-read on every call so a bind or unbind done on another screen is reflected.
        userInfo = UserManager.getInstance().getUserInfo();
        //手机；如果登录&&无手机号，切换按钮关闭,否则默认打开
        switch (bindType) {
            case "ga":
                // Switch off and change row hidden only when logged in and the method is missing;
                // a logged-out user is shown as bound.
                if(UserInfo.isLogin()&&!userInfo.isBindGA()){
                    ((CheckBox) viewFinder.find(R.id.bindSwitch)).setChecked(false);
                    viewFinder.find(R.id.llChangeBind).setVisibility(View.GONE);
                }else{//未登录，或者绑定
                    ((CheckBox) viewFinder.find(R.id.bindSwitch)).setChecked(true);
                    viewFinder.find(R.id.llChangeBind).setVisibility(View.VISIBLE);
                }
                // GA shows a fixed explanatory text rather than an account value.
                viewFinder.textView(R.id.bind_info).setText(getString(R.string.string_ga_for));
                break;
            case "mobile":
                if(UserInfo.isLogin()&&Strings.isEmpty(userInfo.getMobile())){
                    ((CheckBox) viewFinder.find(R.id.bindSwitch)).setChecked(false);
                    viewFinder.find(R.id.llChangeBind).setVisibility(View.GONE);
                }else{//未登录，或者绑定
                    ((CheckBox) viewFinder.find(R.id.bindSwitch)).setChecked(true);
                    viewFinder.find(R.id.llChangeBind).setVisibility(View.VISIBLE);
                    // The account value replaces bind_info only in the bound branch; the unbound
                    // branch leaves the text as it was.
                    viewFinder.textView(R.id.bind_info).setText(userInfo.getMobile());
                }
                break;
            case "email":
                if(UserInfo.isLogin()&&Strings.isEmpty(userInfo.getEmail())){
                    ((CheckBox) viewFinder.find(R.id.bindSwitch)).setChecked(false);
                    viewFinder.find(R.id.llChangeBind).setVisibility(View.GONE);
                }else{//未登录，或者绑定
                    ((CheckBox) viewFinder.find(R.id.bindSwitch)).setChecked(true);
                    viewFinder.find(R.id.llChangeBind).setVisibility(View.VISIBLE);

                    //不支持邮箱解绑
                    ((CheckBox) viewFinder.find(R.id.bindSwitch)).setButtonDrawable(R.mipmap.icon_switch_button_on_disable);
                    viewFinder.find(R.id.bindSwitch).setEnabled(false);
                    viewFinder.textView(R.id.bind_info).setText(userInfo.getEmail());
                }
                break;
        }
        
    }

}
