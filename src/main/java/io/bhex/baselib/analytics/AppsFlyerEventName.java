package io.bhex.baselib.analytics;

/**
 * Names of the AppsFlyer events the home screen sends.
 */
public class AppsFlyerEventName {
    public static final String mainPageBannerClick = "af_main_page_banner_click";
    public static final String mainPagePopupClick = "af_main_page_popup_click";
}
