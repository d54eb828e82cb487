/*
 * Chooses one of four app locales (English, Spanish, Portuguese, Chinese) from a cached language
 * code and applies it to the application Resources. It then maps the chosen locale to language
 * tags for several consumers. A lazily created singleton runs initLocal in its constructor.
 * setCurLocalKind only writes the cache, so the new choice takes effect when resetInstance reruns
 * initLocal. wrapContext stands apart: it builds a context from the system's first locale, not
 * from the cached choice.
 */
package io.bhex.sdk.data_manager;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import com.blankj.utilcode.util.StringUtils;

import io.bhex.baselib.R;
import io.bhex.baselib.core.CApplication;
import io.bhex.baselib.utils.DevicesUtil;
import io.bhex.utils.CacheUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageManager {
    private static LanguageManager mInstance;
    private Locale mCurLocalKind;

    /**
     * The third Locale argument is the variant, here filled with a localized display name from
     * resources. Each field therefore needs CApplication to be ready when the singleton is first
     * built.
     */
    private final Locale en = new Locale("en", "",CApplication.getInstance().getString(R.string.string_english));//英文
    private final Locale es = new Locale("es", "", CApplication.getInstance().getString(R.string.string_espana));//西班牙语
    private final Locale pt = new Locale("pt", "", CApplication.getInstance().getString(R.string.string_portuguese));//葡萄牙
    private final Locale zh = new Locale("zh", "", CApplication.getInstance().getString(R.string.string_zh_HK));//中文（繁体）

    public static LanguageManager GetInstance() {
        if (mInstance == null) {
            mInstance = new LanguageManager();
        }
        return mInstance;
    }

    /**
     * 获取当前设置的系统语言
     */
    private static Locale getSetLocale() {
        //用于接收获取到的语言
        Locale l;
        //7.0 及以上获取Language 的方式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            l = Resources.getSystem().getConfiguration().getLocales().get(0);
        } else {
            //7.0以下获取Language 的方式
            l = Locale.getDefault();
        }
        return l;
    }

    private LanguageManager() {
        initLocal();
    }

    private void initLocal() {
        // If nothing is cached, a Simplified Chinese device gets English and any other device gets
        // its own language code. Matching ignores case, and anything unmatched falls to English.
        // For example, a cached "ES" gives es, and a device language "fr" gives en.
        String local = CacheUtils.getCurLocal();

        if (StringUtils.isEmpty(local)) {
            if (DevicesUtil.isSimplifiedChinese()) {
                local=en.getLanguage();
            }else {
                local=DevicesUtil.getLocalLanguage();
            }
        }

        if (StringUtils.equalsIgnoreCase(local, es.getLanguage())) {
            mCurLocalKind = es;
        } else if (StringUtils.equalsIgnoreCase(local, pt.getLanguage())) {
            mCurLocalKind = pt;
        } else if (StringUtils.equalsIgnoreCase(local, zh.getLanguage())) {
            mCurLocalKind = zh;
        } else {
            mCurLocalKind = en;
        }
        // The chosen locale is pushed into the application-wide Resources configuration, not just
        // stored in the field.
        setLangLocal(mCurLocalKind);
    }

    /**
     * Rereads the cache so that a code stored by setCurLocalKind replaces mCurLocalKind and the
     * Resources configuration.
     */
    public void resetInstance() {
        if (mInstance != null) {
            initLocal();
        }
    }

    /**
     * Builds a new list on each call, always in the order en, es, pt, zh.
     */
    public List<Locale> getLocaleList() {
        List<Locale> locales = new ArrayList<>();
        locales.add(en);
        locales.add(es);
        locales.add(pt);
        locales.add(zh);
        return locales;
    }

    private void setLangLocal(Locale local) {
        Resources resources = CApplication.getInstance().getResources();
        // On either early return, mCurLocalKind is already set but the Resources configuration
        // stays unchanged.
        if (resources == null) {
            return;
        }

        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        if (config == null) {
            return;
        }
        //7.0以及以上设置Locale的方式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(local);
            LocaleList localeList = new LocaleList(local);
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);
        } else {
            //7.0以下设置Locale的方式
            config.setLocale(local);
            Locale.setDefault(local);
            config.setLayoutDirection(local);
        }
        resources.updateConfiguration(config, dm);
    }

    /**
     * 设置app语言
     *
     * @param context 上下文
     */
    @TargetApi(Build.VERSION_CODES.N)
    public static Context wrapContext(Context context) {
        Resources resources = context.getResources();
        //获取设置的配置信息
        Locale local = getSetLocale();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(local);
        LocaleList localeList = new LocaleList(local);
        LocaleList.setDefault(localeList);
        configuration.setLocales(localeList);
        return context.createConfigurationContext(configuration);
    }

    public Locale getCurLocalKind() {
        return mCurLocalKind;
    }

    /**
     * Stores only the language code. mCurLocalKind and Resources keep the old locale until
     * initLocal runs again.
     */
    public void setCurLocalKind(Locale curLocalKind) {
        CacheUtils.setCurLocal(curLocalKind.getLanguage());
    }

    /**
     * Compares language codes ignoring case. mCurLocalKind is one of the four fields, so exactly
     * one of the four checks is true.
     */
    public boolean isEn() {
        return StringUtils.equalsIgnoreCase(mCurLocalKind.getLanguage(), en.getLanguage());
    }

    public boolean isEs() {
        return StringUtils.equalsIgnoreCase(mCurLocalKind.getLanguage(), es.getLanguage());
    }

    public boolean isPt() {
        return StringUtils.equalsIgnoreCase(mCurLocalKind.getLanguage(), pt.getLanguage());
    }

    public boolean isZh() {
        return StringUtils.equalsIgnoreCase(mCurLocalKind.getLanguage(), zh.getLanguage());
    }

    /**
     * Since mCurLocalKind is always one of the four locales, the final branch is the Spanish case.
     * This getter uses lower-case regions ("pt-pt", "es-es"), unlike the WebView getter.
     */
    public String getLangForNetwork() {
        if (isEn()) {
            return "en-US";
        } else if (isPt()) {
            return "pt-pt";
        } else if (isZh()) {
            return "zh-HK";
        } else {
            return "es-es";
        }
    }

    public String getLangForWebView() {
        //默认西班牙文
        if (isEn()) {
            return "en-US";
        } else if (isPt()) {
            return "pt-PT";
        } else if (isZh()) {
            return "zh-HK";
        } else {
            return "es-ES";
        }
    }

    /**
     * Returns a separate set of tags for the captcha widget, with "zho-tw" for Chinese.
     */
    public String getLangForGeetest() {
        //默认西班牙文
        if (isEn()) {
            return "eng";
        } else if (isPt()) {
            return "pon";
        } else if (isZh()) {
            return "zho-tw";
        } else {
            return "spa";
        }
    }

    public String getLangForFlutter() {
        //默认西班牙文
        if (isEn()) {
            return "en";
        } else if (isPt()) {
            return "pt";
        } else if (isZh()) {
            return "zh-HK";
        } else {
            return "es";
        }
    }

    /**
     * Chinese maps to "zh-TW" here, whereas the network, WebView and Flutter getters return
     * "zh-HK".
     */
    public String getLangForIntercom() {
        //默认西班牙文
        if (isEn()) {
            return "en";
        } else if (isPt()) {
            return "pt";
        } else if (isZh()) {
            return "zh-TW";
        } else {
            return "es";
        }
    }

}
