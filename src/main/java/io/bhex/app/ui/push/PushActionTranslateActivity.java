/*
 * Acts as a pass-through screen for a tapped push: onCreate reads the url, page, type and param
 * extras and reports the click when a reqOrderId is present, and onResume sends the user to the
 * main screen, schedules the real navigation 500 ms later, then finishes itself. Type empty or "1"
 * opens the URL in a web page if UrlUtils.isOwnUrl accepts it; any other type hands the page name
 * and parsed parameter map to ShortcutEntry. The fields set in onCreate are read by the delayed
 * task after the activity has finished.
 */
package io.bhex.app.ui.push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import io.bhex.app.R;
import io.bhex.app.ui.main.bean.ShortcutEntry;
import io.bhex.app.ui.main.ui.MainActivity;
import io.bhex.app.utils.IntentUtils;
import io.bhex.app.utils.UrlUtils;
import io.bhex.app.web.ui.WebActivity;
import io.bhex.baselib.core.CApplication;
import io.bhex.baselib.mvp.BaseCoreActivity;
import io.bhex.baselib.utils.DebugLog;
import io.bhex.baselib.utils.JsonConvertor;
import io.bhex.sdk.utils.UtilsApi;
import io.bhex.utils.CacheUtils;

import java.util.HashMap;

public class PushActionTranslateActivity extends BaseCoreActivity {

    private String mUrl = "";
    private String mType = "";
    /**
     * Holds the parsed param JSON; stays empty when there is no param or parsing fails.
     */
    private HashMap<String,String> mParamMap = new HashMap<>();
    private String mPage = "";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_push_translate);
        DebugLog.e("PushActivity", "onCreate begin init param  PushActionTranslateActivity");
        Intent intent = getIntent();
        mUrl = intent.getStringExtra("url");
        mPage = intent.getStringExtra("page");
        mType = intent.getStringExtra("type");
        String params = intent.getStringExtra("param");
        if (!TextUtils.isEmpty(params)) {
            try {
                // The whole JSON text is upper-cased before parsing, so keys and values both come
                // out upper case; e.g. {"symbol":"btcusdt"} yields SYMBOL mapped to BTCUSDT.
                String s = params.toUpperCase();
                DebugLog.d("PushActionTranslateActivity", "params = " + s);
                mParamMap = JsonConvertor.getInstance().fromJson(s, HashMap.class);
            } catch (Exception e) {
                mParamMap = new HashMap<>();
            }
        }

        // 上报推送点击
        String reqOrderId = intent.getStringExtra("reqOrderId");
        if (!TextUtils.isEmpty(reqOrderId))
            UtilsApi.RequestSendPushClickReport(this, CacheUtils.get("PUSH_TOKEN", ""), reqOrderId);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only logs; the fields are not re-read here, so a new intent delivered to a live instance
        // keeps the earlier target.
        DebugLog.e("PushActionTranslateActivity", "onNewIntent");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 首先回到主页面
        IntentUtils.goMain(PushActionTranslateActivity.this);

        // 延迟 500 毫秒后再跳转
        CApplication.getMainHandler().postDelayed(() -> {
            // 根据跳转类型，进行页面跳转
            if (TextUtils.isEmpty(mType) || mType.equalsIgnoreCase("1")) {
                // 打开 WebView
                if (!TextUtils.isEmpty(mUrl) && UrlUtils.isOwnUrl(mUrl)) {
                    WebActivity.runActivity(MainActivity.Companion.getInstance() != null ? MainActivity.Companion.getInstance() : PushActionTranslateActivity.this, "" , mUrl);
                }
            } else {
                // 打开其他页面
                DebugLog.e("PushActionTranslateActivity", "ShortcutEntry.handleNavigatePage");
                ShortcutEntry.handleNavigatePage(MainActivity.Companion.getInstance() != null ? MainActivity.Companion.getInstance() : PushActionTranslateActivity.this, mParamMap, mPage);
            }
        }, 500);

        // Finishing right after posting means the navigation runs once per tap; the posted task
        // still runs because it sits on the handler from CApplication.
        finish();
    }
}
