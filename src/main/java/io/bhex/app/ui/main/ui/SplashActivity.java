/*
 * Runs the launch screen: it shows a remote splash image or a default layout, then routes the user
 * onward through the SplashUI callbacks it implements for its presenter. checkVersionUpdate either
 * opens the update screen or falls through to goHome. goHome picks the boot page on first launch,
 * a chat screen for a logged-in user whose launch extras carry a non-empty "g" value, and the main
 * screen otherwise. Each branch then finishes the splash. The back key is handed to the
 * presenter's exit.
 */
package io.bhex.app.ui.main.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import io.bhex.app.R;
import io.bhex.app.base.BaseActivity;
import io.bhex.app.data_manager.AnalyticsEvent;
import io.bhex.app.ui.main.presenter.SplashPresenter;
import io.bhex.app.utils.IntentUtils;
import io.bhex.sdk.UserManager;
import io.bhex.sdk.svgloader.ImageLoader;
import io.bhex.sdk.utils.bean.UpdateResponse;
import io.bhex.utils.CacheUtils;
import io.bhex.utils.Strings;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends BaseActivity<SplashPresenter, SplashPresenter.SplashUI> implements SplashPresenter.SplashUI {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash_layout;
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    protected SplashPresenter.SplashUI getUI() {
        return this;
    }

    @Override
    protected SplashPresenter createPresenter() {
        return new SplashPresenter();
    }

    @Override
    public boolean isNeedVerFinger() {
        return false;
    }

    @Override
    public void goHome() {
        // The cache flag defaults to true, so an absent key counts as a first launch. Setting it
        // to false before navigating means the boot page shows only once.
        if (CacheUtils.get("firstlaunch1111", true)) {
            CacheUtils.put("firstlaunch1111", false);
            Intent intent = new Intent(this, BootPageActivity.class);
            startActivity(intent);
            finish();
        } else {
            Bundle bundle = getIntent().getExtras();
            // The chat path needs all three conditions: extras present, a non-empty "g" string,
            // and a logged-in user. If any one fails, the main screen opens instead.
            if (bundle != null && !Strings.checkNull(bundle.getString("g")) && UserManager.getInstance().isLogin()) {
                IntentUtils.goChatActivityPush(this, bundle.getString("g"));
            } else {
                Intent intent = new Intent();
                intent.setClass(this, MainActivity.class);
                startActivity(intent);
            }
        }
        finish();
    }

    @Override
    public void checkVersionUpdate(@NonNull UpdateResponse updateResponse) {
        // When an update is needed, the update screen opens with the flag true and the splash
        // finishes without running goHome. Otherwise the normal routing continues.
        if (updateResponse.needUpdate) {
            IntentUtils.goCheckUpdateActivity(this, updateResponse, true);
            finish();
        } else {
            goHome();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        ImageView imageView = viewFinder.imageView(R.id.imageSplash);
        LinearLayout llDefault = (LinearLayout) viewFinder.find(R.id.llDefault);
        // A non-empty URL is loaded with bg_splash_default as the error fallback. An empty URL
        // leaves the image hidden and shows llDefault instead.
        String splashUrl = SplashPresenter.getImageBackground();
        if (Strings.isNotEmpty(splashUrl)) {
            imageView.setVisibility(View.VISIBLE);
            ImageLoader.loadImageErrorFix(this, splashUrl, R.mipmap.bg_splash_default, imageView);
        } else {
            llDefault.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the intent was brought to the front of an existing task, the splash closes at once
        // and skips both the analytics event and the finger-auth reset.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        AnalyticsEvent.onEventObject(this, AnalyticsEvent.LAUNCHER);
        UserManager.getInstance().updateFingerAuthStatus(false);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is consumed and delegated to the presenter. Every other key keeps the default
        // handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                getPresenter().exit();
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent means that a later getIntent in goHome reads the extras of the
        // latest delivery.
        setIntent(intent);
    }

}
