/*
 * Keeps the app's base URLs in static fields: candidate URLs for the online and pre-release
 * servers, and the active API fields the app reads. init records the server type and calls
 * initUrls. initUrls copies the matching candidates into the active fields, lets a system property
 * override them all, then calls Urls.initBrokerUrls. switchDomain rebuilds the domain-based
 * candidates and reruns initUrls with the stored server type. The payment hosts and help-page URLs
 * do not depend on the domain and are left as they are.
 */
package io.bhex.sdk;

import android.text.TextUtils;

import io.bhex.sdk.config.domain.BackupDomainManager;

public class UrlsConfig {

    public enum ServerType {
        PREV_SERVER, ONLINE_SERVER
    }

    /**
     * Static initializers run in declaration order, so this must stay above the URL fields built
     * from it. Reassigning it later does not update those fields, which is why switchDomain
     * rebuilds each one.
     */
    public static String mDefaultDomain = "exchange.example";

    public static String API_H5_URL;              // H5
    public static String API_SOCKET_URL;
    public static String API_SOCKET_PUBILC_URL;   // public socket
    public static String API_SOCKET_CONTRACT_URL; // contract socket ws url
    public static String API_SERVER_URL;          // rest
    public static String API_OTC_URL;             // OTC

    public static String REST_URL_ONLINE = "https://app." + mDefaultDomain + "/";
    public static String REST_URL_PREV = "https://test-app." + mDefaultDomain + "/";

    public static String SOCKET_ONLINE = "wss://ws." + mDefaultDomain + "/";
    public static String SOCKET_PREV = "wss://ws." + mDefaultDomain + "/";

    public static String SOCKET_PUBILC_ONLINE = "wss://ws." + mDefaultDomain + "/";
    public static String SOCKET_PUBILC_PREV = "wss://wstest." + mDefaultDomain + "/";

    public static String SOCKET_CONTRACT_ONLINE = "wss://future." + mDefaultDomain;
    public static String SOCKET_CONTRACT_PREV = "wss://futuretest." + mDefaultDomain;

    public static String H5_URL_ONLINE = "https://www." + mDefaultDomain + "/";
    public static String H5_URL_PREV = "https://pre-www." + mDefaultDomain + "/";

    public static String SENIO_URL;            // senior H5
    public static String SENIO_URL_ONLINE = "https://pro-senior." + mDefaultDomain + "/";
    public static String SENIO_URL_PREV = "https://test-senior." + mDefaultDomain + "/";

    /**
     * STP Pay
     */
    public static String STP_URL;
    public static String STP_URL_ONLINE = "https://pay.payment.example/";
    public static String STP_URL_PREV = "https://paytest.payment.example/";


    /**
     * Future H5
     */
    public static String FUTURE_URL;
    public static String FUTURE_URL_ONLINE = "https://future." + mDefaultDomain + "/";
    public static String FUTURE_URL_PREV = "https://futuretest." + mDefaultDomain + "/";

    public static String CLOSE_ACCOUNT_URL_PT = "https://help.exchange.example/pt/articles/6524462-privacy-policy"; //Close account URL PT
    public static String CLOSE_ACCOUNT_URL_EN = "https://help.exchange.example/en/articles/6524462-privacy-policy"; //Close account URL EN
    public static String CLOSE_ACCOUNT_URL_ES = "https://help.exchange.example/es/articles/6524462-privacy-policy"; //Close account URL ES


    public static String H5_URL_CONTRACT_GUIDE_EN = "https://academy.exchange.example/product-guidance/perpetual-contract-guide";//Contract guide URL EN
    public static String H5_URL_CONTRACT_GUIDE_ES = "https://academy.exchange.example/guia-de-productos/guia-contratos-perpetuos";//Contract guide URL ES
    public static String H5_URL_CONTRACT_GUIDE_PT = "https://academy.exchange.example/b3d482193283483285f137ec3395d938";//Contract guide URL PT

    public static String H5_URL_KYC_USER_TERMS_EN = "https://help.exchange.example/en/articles/kyc-user-terms";
    public static String H5_URL_KYC_USER_TERMS_ES = "https://help.exchange.example/es/articles/kyc-user-terms";
    public static String H5_URL_KYC_USER_TERMS_PT = "https://help.exchange.example/pt/articles/kyc-user-terms";
    /**
     * Copies the close-account values at class load, so later changes to those fields are not
     * reflected here.
     */
    public static String H5_URL_KYC_PRIVACY_POLICY_EN = CLOSE_ACCOUNT_URL_EN;
    public static String H5_URL_KYC_PRIVACY_POLICY_ES = CLOSE_ACCOUNT_URL_ES;
    public static String H5_URL_KYC_PRIVACY_POLICY_PT = CLOSE_ACCOUNT_URL_PT;

    /**
     * System property that, when set (e.g. "http://127.0.0.1:8080/"), points every base URL at
     * one local server: REST at its root, the senior, future and pay hosts under senior/, future/
     * and stp/, the sockets at its ws:// form and the contract sockets under contract.
     */
    public static final String LOCAL_SERVER_PROPERTY = "exchange.server";

    /**
     * Stays online until init is called; initUrls switches on this value.
     */
    public static ServerType mServerType = ServerType.ONLINE_SERVER;

    /**
     * Drops one leading slash because the base ends with one, so "/img/a.png" becomes the OTC base
     * followed by "img/a.png".
     */
    public static String getImageUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("/")) {
                url = url.replaceFirst("/", "");
            }
        }
        return API_OTC_URL + url;
    }

    /**
     * Moves every base URL onto another domain (one of the backup domains) and rebuilds the
     * endpoints.
     */
    public static void switchDomain(String domain) {
        mDefaultDomain = domain;
        REST_URL_ONLINE = "https://app." + domain + "/";
        REST_URL_PREV = "https://test-app." + domain + "/";
        // The chained assignment gives three socket fields the same ws host, matching their
        // initializers.
        SOCKET_ONLINE = SOCKET_PREV = SOCKET_PUBILC_ONLINE = "wss://ws." + domain + "/";
        SOCKET_PUBILC_PREV = "wss://wstest." + domain + "/";
        SOCKET_CONTRACT_ONLINE = "wss://future." + domain;
        SOCKET_CONTRACT_PREV = "wss://futuretest." + domain;
        H5_URL_ONLINE = "https://www." + domain + "/";
        H5_URL_PREV = "https://pre-www." + domain + "/";
        SENIO_URL_ONLINE = "https://pro-senior." + domain + "/";
        SENIO_URL_PREV = "https://test-senior." + domain + "/";
        FUTURE_URL_ONLINE = "https://future." + domain + "/";
        FUTURE_URL_PREV = "https://futuretest." + domain + "/";
        // Rerunning initUrls moves the new candidates into the active fields for the current
        // server type, then applies the local override and the broker URLs.
        initUrls();
    }

    public static void init(ServerType serverType) {
        // Set before initUrls, which reads it.
        mServerType = serverType;
        BackupDomainManager.getInstance().firstLoadBackupDomainList();
        initUrls();

    }
    public static void initUrls(){
        switch (mServerType) {
            case ONLINE_SERVER:// Online server
                API_SERVER_URL = REST_URL_ONLINE;
                API_OTC_URL = REST_URL_ONLINE;
                API_SOCKET_URL = SOCKET_ONLINE;
                API_SOCKET_PUBILC_URL = SOCKET_PUBILC_ONLINE;
                API_SOCKET_CONTRACT_URL = SOCKET_CONTRACT_ONLINE;
                API_H5_URL = H5_URL_ONLINE;
                SENIO_URL = SENIO_URL_ONLINE;
                FUTURE_URL = FUTURE_URL_ONLINE;
                STP_URL = STP_URL_ONLINE;
                break;

            case PREV_SERVER:// PREV
                API_SERVER_URL = REST_URL_PREV;
                API_OTC_URL = REST_URL_PREV;
                API_SOCKET_URL = SOCKET_PREV;
                API_SOCKET_PUBILC_URL = SOCKET_PUBILC_PREV;
                API_SOCKET_CONTRACT_URL = SOCKET_CONTRACT_PREV;
                API_H5_URL = H5_URL_PREV;
                SENIO_URL = SENIO_URL_PREV;
                FUTURE_URL = FUTURE_URL_PREV;
                STP_URL = STP_URL_PREV;
                break;

            default:
                break;
        }
        // Checked after the switch so that a set property wins over the server type; an empty or
        // missing property leaves the chosen set in place.
        String local = System.getProperty(LOCAL_SERVER_PROPERTY);
        if (!TextUtils.isEmpty(local)) {
            API_SERVER_URL = API_OTC_URL = API_H5_URL = local;
            SENIO_URL = local + "senior/";
            FUTURE_URL = local + "future/";
            STP_URL = local + "stp/";
            // Only the leading http is replaced, so an http value becomes ws and an https value
            // becomes wss. The contract socket then appends contract to that base.
            API_SOCKET_URL = API_SOCKET_PUBILC_URL = local.replaceFirst("^http", "ws");
            API_SOCKET_CONTRACT_URL = API_SOCKET_URL + "contract";
        }
        // Called last so it sees the final base fields, including any local override.
        Urls.initBrokerUrls();
    }
}
