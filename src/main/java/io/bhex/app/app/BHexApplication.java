package io.bhex.app.app;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.valberex.imlib.EaseMobInit;

import io.bhex.app.ui.main.bean.ShortcutEntry;
import io.bhex.app.utils.CommonUtil;
import io.bhex.app.utils.CustomerServiceUtils;
import io.bhex.app.utils.IntentUtils;
import io.bhex.app.utils.imageselect.ImageSelectUtils;
import io.bhex.baselib.analytics.AppsFlyerLibEvent;
import io.bhex.baselib.constant.AppData;
import io.bhex.baselib.core.CApplication;
import io.bhex.sdk.BhexSdk;
import io.bhex.sdk.UrlsConfig;
import io.bhex.utils.CacheUtils;

/**
 * The app's Application: points the SDK at the server chosen in the settings (the online one
 * unless PREV was picked; the system property exchange.server overrides both, see UrlsConfig),
 * sends calls that find no session to login, restores the saved skin (night unless the user
 * chose the light one), and sets up support chat, the album, attribution with its deep links,
 * and order chat.
 */
public class BHexApplication extends CApplication {
    private static BHexApplication instance;

    public static BHexApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        boolean prev = UrlsConfig.ServerType.PREV_SERVER.name().equals(CacheUtils.getEnvironment());
        BhexSdk.InitConfig(this, prev ? UrlsConfig.ServerType.PREV_SERVER : UrlsConfig.ServerType.ONLINE_SERVER);
        BhexSdk.SetNoCookieListener(IntentUtils::goLogin);
        if (CommonUtil.isBlackMode()) CommonUtil.setBlackSkin(); else CommonUtil.clearBlackSkin();
        CustomerServiceUtils.initInterCom(this);
        ImageSelectUtils.init(this);
        AppsFlyerLibEvent.init(this, deepLinkResult -> {
            Activity top = ActivityUtils.getTopActivity();
            if (top instanceof FragmentActivity) {
                ShortcutEntry.handleNavigatePage((FragmentActivity) top, deepLinkResult.getDeepLink());
            }
        });
        EaseMobInit.initEM(this, prev ? AppData.HYPHENATE_APP_KEY_DEV : AppData.HYPHENATE_APP_KEY_PRO, new AppChatCallBack());
    }
}
