/*
 * Hosts one web view fragment in a container, handing it the url and title from the launch intent,
 * and forwards activity results and permission results to it. The static runActivity is the launch
 * path: it rejects empty urls, sends logged-out users to login when the url asks for it, and
 * appends language, theme and device parameters before starting the activity. The back key first
 * tries the fragment's own page history, and setDisableSysBack can block it entirely. openBrowser
 * instead hands a url to an outside app through a chooser.
 */
package io.bhex.app.web.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import io.bhex.app.R;
import io.bhex.app.base.BaseActivity;
import io.bhex.app.base.VoidActivityPresenter;
import io.bhex.app.utils.IntentUtils;
import io.bhex.app.utils.UrlUtils;
import io.bhex.app.web.WebViewFragment;
import io.bhex.baselib.utils.ToastUtils;
import io.bhex.sdk.UserManager;
import io.bhex.sdk.data_manager.LanguageManager;
import io.bhex.utils.Strings;

public class WebActivity extends BaseActivity<VoidActivityPresenter, VoidActivityPresenter.VoidUI>
        implements VoidActivityPresenter.VoidUI, WebViewFragment.OnBackPressedListener {
    private WebViewFragment mWebviewFragment;

    /**
     * Opens the url in whatever external app handles VIEW intents, letting the user pick one
     * through a chooser titled "browser".
     */
    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        // Starting an intent that no installed app can handle throws ActivityNotFoundException, so
        // the call is skipped when nothing resolves and the method then does nothing.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            ComponentName name = intent.resolveActivity(context.getPackageManager());
            context.startActivity(Intent.createChooser(intent ,"browser"));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment_container_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        // The fragment reads url and title from its arguments, so setArguments must run before the
        // transaction adds it.
        mWebviewFragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        bundle.putString("url", url);
        bundle.putString("title", title);
        mWebviewFragment.setOnBackPressedListener(this);
        mWebviewFragment.setArguments(bundle);
        // commitAllowingStateLoss avoids the exception a plain commit throws after the activity
        // state has been saved, at the cost of possibly losing this transaction.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, mWebviewFragment).commitAllowingStateLoss();
    }



    /**
     * Results from camera, file chooser or recording intents arrive at the activity, so they are
     * passed on to the fragment that started them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mWebviewFragment != null) {
            mWebviewFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LanguageManager.GetInstance().resetInstance();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Order matters: a disabled back is consumed before anything else, then the fragment gets
        // a chance to step back in its history, and only if that returns false does the default
        // handling close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(disableBack)return true;
            if (mWebviewFragment != null && mWebviewFragment.isVisible()) {
                if (mWebviewFragment.goBack()){
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mWebviewFragment != null) {
            mWebviewFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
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
     * When true, every back key press is swallowed in onKeyDown and the activity cannot be left
     * with the back key.
     */
    private boolean disableBack = false;

    @Override
    public void setDisableSysBack(boolean b) {
        disableBack = b;
    }

    public static void runActivity(Context context, String title,String url) {
        if (Strings.isEmpty(url)) {
            ToastUtils.showShort("URL invalid");
            return;
        }
        String needLogin = UrlUtils.getQueryParameter(url,"needLogin");
        if(Strings.equals(needLogin,"1") && !UserManager.getInstance().isLogin()) {
            IntentUtils.goLogin(context,null);
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        // Parameters are appended inside out: language first, then theme, then device, so all
        // three are present on the url the fragment loads.
        url = UrlUtils.appendDevice(UrlUtils.appendTheme(UrlUtils.appendLang(url)));
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

}
