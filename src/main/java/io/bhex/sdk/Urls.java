/*
 * Holds the client's endpoint addresses as public static strings: REST routes, socket endpoints,
 * socket topic templates, web pages and deep links. A few social profile links are set when the
 * class is first initialized, and some of them pick a Portuguese variant from LanguageManager at
 * that moment. Every other field starts as null and is filled by initBrokerUrls, which joins
 * relative paths onto the base addresses held in UrlsConfig. The required order is to set the
 * UrlsConfig bases, call initBrokerUrls, and only then read the fields. Calling it again rebuilds
 * the values from whatever bases are current at that time.
 */
package io.bhex.sdk;

import io.bhex.sdk.data_manager.LanguageManager;

/**
 * The fields are public, static and not final, so any code can overwrite a value, and the next
 * initBrokerUrls call overwrites it again.
 */
public class Urls {
    /**
     * The social links are assigned by the class's static initializer, so they hold values from
     * the first use of Urls onward and need no initBrokerUrls call.
     */
    public static String SHARE_FACEBOOK = "https://www.facebook.com/example.exchange";
    /**
     * The isPt() check runs only once, during class initialization, so the first access to any
     * Urls member also calls LanguageManager.GetInstance(). A later language switch leaves this
     * link on the variant chosen then, because nothing here reassigns it. For example, if isPt()
     * returns true at that moment, the Portuguese-variant link is stored and stays after a switch
     * to another language.
     */
    public static String SHARE_TWITTER = (LanguageManager.GetInstance().isPt() ? "https://twitter.com/example_exchange_pt" : "https://twitter.com/example_exchange");
    /**
     * The language is chosen once, at class initialization, as in the link above.
     */
    public static String SHARE_TELEGRAM = (LanguageManager.GetInstance().isPt() ? "https://t.me/example_exchange_pt" : "https://t.me/example_exchange");
    public static String SHARE_INSTAGRAM = (LanguageManager.GetInstance().isPt() ? "https://instagram.com/example_exchange_pt" : "https://www.instagram.com/example_exchange");
    public static String SHARE_YOUTUBE = "https://www.youtube.com/@example_exchange";

    /**
     * This field stays null until initBrokerUrls runs; it then gets the authorize_log route on the
     * API_SERVER_URL base.
     */
    public static String API_LOGIN_LOG_URL;
    /**
     * 系统公共接口
     *
     */
    public static String API_MOBILE_CODE_LIST_URL;
    public static String API_BANNER_LIST_URL;

    public static String API_BANNER_LIST_V1_URL;
    public static String API_ANNOUNCEMENTS_LIST_URL;
    public static String API_QUICK_ORDER_URL;
    public static String API_BASIC_CUSTOM_KV_URL;
    /**
     * 行情相关接口
     *
     */
    public static String API_GET_PRICE_DIGITS_URL;
    public static String API_TOKEN_LIST_URL;
    public static String API_QUOTE_TOKEN_LIST_URL;
    public static String API_SYMBOLS_LIST_URL;
    public static String API_ETF_PRICE_URL;
    public static String V1_BASIC_RATES_URL;
    public static String API_QUOTE_V1_BROKER_TICKERS_URL;
    public static String API_QUOTE_V1_BROKER_TOP_N_URL;
    public static String API_BASIC_FUNCTIONS_CONFIG_URL;
    public static String API_COMMON_LANGUAGE_LIST_URL;
    public static String API_INDEX_CONFIG_URL;
    public static String API_SHARE_CONFIG_URL;
    public static String API_TOKEN_BRIEF_INTRODUCTION_URL;
    public static String API_RECOMMEND_SYMBOLS_URL;
    public static String API_INDEX_MODULES_URL;

    public static String CRYPTO_PREFERENCE_URL;

    public static String API_LOGIN_VERIFY_URL;
    public static String API_LOGIN_URL;
    public static String API_LOGIN_FINGER_URL;
    public static String API_LOGIN_AUTH_QRCODE;
    public static String API_SCAN_QRCODE;
    public static String API_LOGIN_QUICK_AUTH_CREATE_URL;
    public static String API_LOGIN_QUICK_AUTH_CONFIRM_URL;
    public static String API_CHECK_CU_TOKEN;
    public static String API_LOGOUT_URL;
    public static String API_REGISTER_EMAIL_URL;
    public static String API_REGISTER_MOBILE_URL;
    public static String API_SET_PASSWD_SEND_VERIFY_CODE_URL;
    public static String API_SET_PASSWD_URL;
    public static String API_GET_VERIFY_CODE_MOBILE_URL;
    public static String API_GET_VERIFY_CODE_EMAIL_URL;
    public static String API_GET_BASIC_VERIFY_CODE_FIRST_MOBILE_URL;
    public static String API_GET_BASIC_VERIFY_CODE_FIRST_EMAIL_URL;
    public static String API_GET_VERIFY_CODE_MOBILE_AUTH_URL;
    public static String API_GET_VERIFY_CODE_EMAIL_AUTH_URL;
    //用户安全界面短信验证码
    public static String API_USER_SEND_VERIFY_CODE;
    public static String API_CLOSE_ACCOUNT;
    public static String API_CHANGE_GA_INFO;
    public static String API_CHANGE_GA;
    public static String API_CHANGE_EMAIL;
    public static String API_CHANGE_MOBILE;
    public static String API_USER_GET_BASE_INFO;
    public static String API_USER_GET_VERIFY_INFO;
    public static String API_USER_UPDATE_PWD;
    public static String API_USER_MOBILE_FIND_PWD_CHECK;
    public static String API_USER_EMAIL_FIND_PWD_CHECK;
    public static String API_USER_FIND_PWD;
    public static String API_MOBILE_FIND_PWD_CHECK_1;
    public static String API_EMAIL_FIND_PWD_CHECK_1;
    public static String API_SEND_VERIFY_CODE_FIND_PWD;
    public static String API_USER_FIND_PWD_CHECK_2;

    public static String API_TICKER_URL;
    /**
     * This is not an address. initBrokerUrls stores a subscription topic template here whose #1
     * and #2 tokens stay literal, and no base URL is prefixed.
     */
    public static String SOCKET_API_TICKER_URL;
    public static String API_DEPTHVIEW_URL;
    public static String SOCKET_API_DEPTHVIEW_URL;
    public static String API_GET_WSS_URL;
    /**
     * It is built on UrlsConfig.API_SOCKET_PUBILC_URL, a base separate from both API_SERVER_URL
     * and API_SOCKET_URL.
     */
    public static String SOCKET_PUBLIC_API_URL;
    public static String API_LATEST_TRADE_URL;
    public static String SOCKET_API_LATEST_TRADE_URL;
    public static String API_FAVORITE_LIST_URL;
    public static String API_FAVORITE_SORT_SYNC_REMOTE;
    public static String API_FAVORITE_CANCEL_SYNC_REMOTE;
    public static String API_FAVORITE_CREATE_SYNC_REMOTE;
    public static String API_KLINE_URL;

    public static String API_ORDER_OPEN_ORDERS;
    public static String API_ORDER_CANCEL;
    public static String API_ORDER_CANCEL_BATCH;
    public static String API_ORDER_PLAN_SPOT_CREATE;
    public static String API_ORDER_PLAN_SPOT_CANCEL;
    public static String API_ORDER_PLAN_SPOT_BATCH_CANCEL;
    /**
     * initBrokerUrls gives this field the same path as API_ORDER_PLAN_SPOT_ORDER_INFO, but the two
     * are separate fields, so reassigning one leaves the other unchanged.
     */
    public static String API_ORDER_PLAN_SPOT_GET;
    public static String API_ORDER_PLAN_SPOT_OPEN_ORDERS;
    public static String API_ORDER_PLAN_SPOT_TRADE_ORDERS;
    public static String API_ORDER_PLAN_SPOT_ORDER_INFO;
    public static String API_OPTION_ORDER_CANCEL_BATCH;
    public static String API_ORDER_CREATE;
    public static String API_OPTION_ORDER_CREATE;
    public static String API_ORDER_TRADE_ORDERS;
    public static String API_ORDER_MATCH_INFO;
    public static String API_ORDER_MY_TRADES;
    public static String API_MARGIN_ORDER_TRADE_RECORDS;

    public static String API_BIND_GA_INFO;
    public static String API_BIND_GA;
    public static String API_BIND_EMAIL;
    public static String API_BIND_MOBILE;
    public static String API_UNBIND_GA;
    public static String API_UNBIND_MOBILE;
    //上传图片接口
    public static String API_USER_UPLOAD_IMAGE;

    public static String API_VERIFY_UPLOAD_IMAGE;
    public static String API_GUILD_UPLOAD_IMAGE;

    //实名认证接口
    public static String API_AUTHENTICATE;

    //设置交易密码接口
    public static String API_SET_TRADE_PASSWD;
    //修改防钓鱼码
    public static String API_SET_ANTI_PHISHING_CODE;
    //查询提币限额
    public static String API_ASSET_QUOTA_INFO;
    public static String API_ACCOUNT_GET_LIST;
    public static String API_ASSET_GET_LIST;
    public static String API_ASSET_B_WITHDRAW_CREATE;
    //子账户列表
    public static String API_SUB_ACCOUNT_LIST;
    //获取子账户数量
    public static String API_SUB_ACCOUNT_COUNT;
    /**
     * KYC相关接口
     *
     */
    public static String API_KYC_SAVE;

    public static String API_KYC_INFO;
    public static String API_KYC_COUNTRY;
    public static String API_KYC_STATE;
    public static String API_KYC_ZIP_CODE;
    public static String API_KYC_SUPPORT_CARDTYPE;
    public static String API_KYC_VERIFY_CONFIG;
    public static String API_KYC_CANCEL;
    public static String API_KYC_SUBMIT;
    public static String API_KYC_SUBMIT_ADDR;
    public static String API_KYC_SUBMIT_LV2;
    public static String API_KYC_UPLOAD;
    public static String API_KYC_OCCUPATIONS;
    public static String API_KYC_POPUPS;
    public static String API_KYC_RESET;
    public static String API_KYC_UPDATE_PEP;

    /**
     * 邀请绑定接口
     *
     */
    public static String API_INVITATION_INFO;
    public static String API_INVITATION_REWARD_LIST;
    public static String API_INVITE_REWARD_LIST;
    public static String API_INVITATION_REWARD_SUMMARY;

    public static String API_INVITATION_REWARD_RANK;
    public static String API_INVITATION_RELATION_LIST;
    public static String API_INVITATION_CODE_MODIFY;
    public static String API_INVITED_REWARD;
    public static String API_COUPON_COUNT;

    public static String API_INVITATION_SHARE_POSTER_NEW;

    // 公共接口
    public static String API_ADVERTISEMENT_LIST;
    public static String API_UPDATE;
    public static String API_BASIC_SYMBOL;
    public static String API_BASIC_SYMBOL_NOTFAVORITES;


    public static String API_PUSH;
    public static String API_ASSET_ALL;
    public static String API_ASSET_TRANSFER;

    public static String API_OPTION_ORDER_MATCH_INFO;

    public static String API_INDICES;

    public static String API_OPTION_ASSET_DETAIL;

    public static String API_FUTURES_ORDER_CREATE;

    /**
     * It holds a web page on the server base rather than an API route.
     */
    public static String H5_URL_RECAPTCHA;

    /**
     * SOCKET_QUOTE and SOCKET_TRADE share UrlsConfig.API_SOCKET_URL, while the two contract
     * sockets are built on API_SOCKET_CONTRACT_URL.
     */
    public static String SOCKET_QUOTE;
    public static String SOCKET_TRADE;
    public static String SOCKET_CONTRACT_QUOTE;
    public static String SOCKET_CONTRACT_TRADE;

    /**
     * This is a template with one %s slot ahead of the article path, to be filled with a
     * String.format-style argument. Unlike most fields it is a fixed absolute link that ignores
     * every UrlsConfig base.
     */
    public static String H5_URL_EARN_FAQ;
    public static String API_CURRENCY_LIST;
    public static String API_SYS_MEXO_CONFIG;
    public static String API_SYS_MEXO_START_PAGE;
    public static String API_IP_ALERT;
    public static String API_USER_PUSH_TOKEN;
    public static String QUICK_TRADE_GET_TOKEN;
    /**
     * The QUICK_TRADE_JUMP fields get custom-scheme deep links or fixed web addresses. None of
     * them depends on a base URL, so changing UrlsConfig does not affect them.
     */
    public static String QUICK_TRADE_JUMP_NATIVE;
    public static String QUICK_TRADE_JUMP_NATIVE_CLOSE;
    public static String QUICK_TRADE_JUMP_NATIVE_CLOSE2;
    public static String QUICK_TRADE_JUMP_WEB;
    public static String QUICK_TRADE_JUMP_WEB_NATIVE;
    public static String API_APP_PUSH_CLICK_REPORT;
    public static String API_BASIC_APP_CONFIG_V3_URL;
    public static String API_BASIC_ID_CARD_TYPE_URL;

    /**
     * Five of the robot endpoints carry a %s slot in their path and must be formatted before use:
     * cancel, current order, deal history, deal order and detail. Left unformatted, they would
     * send a literal %s in the request path.
     */
    public static String API_GRID_TRADING_CANCLE;
    public static String API_GRID_TRADING_ALL_CANCLE;
    public static String API_GRID_TRADING_CURRENT_ORDER;
    public static String API_GRID_TRADING_DEAL_HISTORY;
    public static String API_GRID_TRADING_ROBOT_ORDER;
    public static String API_GRID_TRADING_ROBOT_DETAIL;
    public static String API_GRID_TRADING_GET_ROBOT_AI;
    public static String API_GRID_TRADING_AI_PREVIEW;
    public static String API_GRID_TRADING_RUNING_ROBOT;
    public static String API_GRID_TRADING_TRANSFER_CONFIRM;
    public static String API_GRID_TRADING_SYMBOLS;
    public static String API_GRID_TRADING_HISTORY_LIST;
    public static String API_GRID_TRADING_GET_USER_ASSET;
    public static String API_GRID_TRADING_ROBOT_CREAT_PREVIEW;
    public static String API_GRID_TRADING_API_KEY_CREATE;
    public static String API_GRID_TRADING_CONFIG;
    public static String API_GRID_TRADING_SUB_ACCOUNT_VALID;
    public static String API_GRID_TRADING_GRIDPARMS;
    public static String API_GRID_TRADING_PROTOCOL;
    public static String API_GRID_TRADING_ROBOT_ACADEMY;
    public static String API_GRID_TRADING_CREATE_CONFIRM;
    public static String API_GRID_TRADING_MARKET;
    public static String API_GRID_CREAT_CANCEL;
    public static String API_AI_GRID_TRANSFER_LIST;
    public static String API_AI_GRID_TRANSFER_COIN_LIST;
    public static String API_AI_GRID_NOTICE;
    public static String API_AI_AFTER_LOGIN;

    public static String API_EARN_PRODUCT_LIST;
    public static String API_EARN_BANNER;
    public static String API_EARN_AGREEMENT_SUBSCRIBED;
    public static String API_EARN_COUPON;
    public static String API_EARN_BALANCE;
    public static String API_EARN_ASSET_HISTORY_RECORD;
    public static String API_EARN_ORDER_REDEEM;
    public static String API_EARN_ORDER_CREATE;
    public static String API_EARN_ORDER_LIST;
    public static String API_EARN_PROTOCOL;
    public static String API_EARN_SUBSCRIBE_BALANCE;

    public static String API_STAKING_PRODUCT_DETAIL;
    public static String API_STAKING_PRODUCT_RATE_TYPE;
    public static String API_BASIC_GEEV3_REGISTER;
    public static String API_WALLET_ASSET;
    public static String FINANCE_DETAIL;
    public static String API_P2P_ORDER_NUMBER;
    public static String API_QUICK_ORDER_NUMBER;
    public static String API_P2P_ORDER_DETAIL_NUMBER;

    /**
     * Fills the endpoint fields from the current UrlsConfig bases: API_SERVER_URL, SENIO_URL,
     * API_SOCKET_URL, API_SOCKET_PUBILC_URL and API_SOCKET_CONTRACT_URL. Each assignment reads its
     * base at call time, so the bases must be set before the call. A base that is still null makes
     * Java string concatenation produce text starting with null followed by the path. Nothing
     * guards against repeat calls, and running the method again replaces the values using whatever
     * bases are current.
     */
    public static void initBrokerUrls(){
        // These relative paths carry no leading slash, so API_SERVER_URL has to end with one. A
        // base ending in gw/ joined with mapi/user/authorize gives gw/mapi/user/authorize. Without
        // the trailing slash the result would be gwmapi/user/authorize.
        API_LOGIN_VERIFY_URL = UrlsConfig.API_SERVER_URL + "mapi/user/authorize";
        // The login route is authorize_advance, not the plain authorize path above. The send_sms
        // and send_email verify-code routes further down share the same authorize_advance suffix.
        API_LOGIN_URL = UrlsConfig.API_SERVER_URL + "mapi/user/authorize_advance";
        API_LOGIN_LOG_URL = UrlsConfig.API_SERVER_URL + "mapi/user/authorize_log";
        API_LOGIN_QUICK_AUTH_CREATE_URL = UrlsConfig.API_SERVER_URL + "mapi/user/quick_authorize";
        API_LOGIN_QUICK_AUTH_CONFIRM_URL = UrlsConfig.API_SERVER_URL + "mapi/user/quick_authorize_advance";
        API_SET_PASSWD_SEND_VERIFY_CODE_URL = UrlsConfig.API_SERVER_URL + "mapi/user/send_verify_code/set_password";
        API_SET_PASSWD_URL = UrlsConfig.API_SERVER_URL + "mapi/user/set_password";
        API_LOGIN_FINGER_URL = UrlsConfig.API_SERVER_URL + "mapi/user/finger_print_authorize";
        API_LOGIN_AUTH_QRCODE = UrlsConfig.API_SERVER_URL + "mapi/user/authorize_login_qrcode";
        API_SCAN_QRCODE = UrlsConfig.API_SERVER_URL + "mapi/user/scan_login_qrcode";
        API_CHECK_CU_TOKEN = UrlsConfig.API_SERVER_URL + "mapi/user/auth";
        API_LOGOUT_URL = UrlsConfig.API_SERVER_URL + "mapi/user/authorize_cancel";
        API_REGISTER_EMAIL_URL = UrlsConfig.API_SERVER_URL + "mapi/user/email_sign_up";
        API_REGISTER_MOBILE_URL = UrlsConfig.API_SERVER_URL + "mapi/user/mobile_sign_up";
        // From here, the basic-data endpoints switch to the ms_api/basic prefix on the same server
        // base.
        API_MOBILE_CODE_LIST_URL = UrlsConfig.API_SERVER_URL + "ms_api/basic/countries";
        API_BANNER_LIST_URL = UrlsConfig.API_SERVER_URL + "ms_api/basic/banners";
        API_BANNER_LIST_V1_URL = UrlsConfig.API_SERVER_URL + "ms_api/basic/banners_v1";
        API_ANNOUNCEMENTS_LIST_URL = UrlsConfig.API_SERVER_URL + "ms_api/basic/announcements";
        // Unlike its neighbours, this one is built on UrlsConfig.SENIO_URL, so it follows that
        // base rather than API_SERVER_URL.
        API_QUICK_ORDER_URL = UrlsConfig.SENIO_URL + "api/v1/quick/index";
        API_BASIC_CUSTOM_KV_URL = UrlsConfig.API_SERVER_URL + "ms_api/basic/custom_kv";
        API_GET_VERIFY_CODE_MOBILE_URL = UrlsConfig.API_SERVER_URL + "mapi/user/send_sms_verify_code";
        API_GET_VERIFY_CODE_EMAIL_URL = UrlsConfig.API_SERVER_URL + "mapi/user/send_email_verify_code";
        // The mapi/common verify-code variants differ from the mapi/user ones above only in that
        // path segment.
        API_GET_BASIC_VERIFY_CODE_FIRST_MOBILE_URL = UrlsConfig.API_SERVER_URL + "mapi/common/send_sms_verify_code";
        API_GET_BASIC_VERIFY_CODE_FIRST_EMAIL_URL = UrlsConfig.API_SERVER_URL + "mapi/common/send_email_verify_code";
        API_GET_VERIFY_CODE_MOBILE_AUTH_URL = UrlsConfig.API_SERVER_URL + "mapi/user/send_sms_verify_code/authorize_advance";
        API_GET_VERIFY_CODE_EMAIL_AUTH_URL = UrlsConfig.API_SERVER_URL + "mapi/user/send_email_verify_code/authorize_advance";

        API_USER_SEND_VERIFY_CODE = UrlsConfig.API_SERVER_URL + "mapi/user/send_verify_code";

        API_CLOSE_ACCOUNT = UrlsConfig.API_SERVER_URL + "mapi/user/disable_user";
        API_CHANGE_GA_INFO = UrlsConfig.API_SERVER_URL + "mapi/user/before_alter_ga";
        API_CHANGE_GA = UrlsConfig.API_SERVER_URL + "mapi/user/alter_ga";
        API_CHANGE_EMAIL = UrlsConfig.API_SERVER_URL + "mapi/user/alter_email";
        API_CHANGE_MOBILE = UrlsConfig.API_SERVER_URL + "mapi/user/alter_mobile";

        API_USER_GET_BASE_INFO = UrlsConfig.API_SERVER_URL + "mapi/user/get_base_info";
        API_USER_GET_VERIFY_INFO = UrlsConfig.API_SERVER_URL + "mapi/user/verify_info";
        API_USER_UPDATE_PWD = UrlsConfig.API_SERVER_URL + "mapi/user/update_pwd";
        API_USER_MOBILE_FIND_PWD_CHECK = UrlsConfig.API_SERVER_URL + "mapi/user/mobile_find_pwd_check";
        API_USER_EMAIL_FIND_PWD_CHECK = UrlsConfig.API_SERVER_URL + "mapi/user/email_find_pwd_check";
        API_USER_FIND_PWD = UrlsConfig.API_SERVER_URL + "mapi/user/find_pwd";

        // The find-password flow uses three distinct routes: check1, send_verify_code/find_pwd and
        // check2. Each has its own field alongside the older single-step check routes above.
        API_MOBILE_FIND_PWD_CHECK_1 = UrlsConfig.API_SERVER_URL + "mapi/user/mobile_find_pwd_check1";
        API_EMAIL_FIND_PWD_CHECK_1 = UrlsConfig.API_SERVER_URL + "mapi/user/email_find_pwd_check1";
        API_SEND_VERIFY_CODE_FIND_PWD = UrlsConfig.API_SERVER_URL + "mapi/user/send_verify_code/find_pwd";
        API_USER_FIND_PWD_CHECK_2 = UrlsConfig.API_SERVER_URL + "mapi/user/find_pwd_check2";

        // The REST quote endpoints use API_SERVER_URL; their socket counterparts on the following
        // lines are topic templates.
        API_TICKER_URL = UrlsConfig.API_SERVER_URL + "api/quote/v1/ticker";
        // This is a topic template, not an address: #1 and #2 stay literal here and no base is
        // prefixed.
        SOCKET_API_TICKER_URL = "#1.#2@ticker";
        API_DEPTHVIEW_URL = UrlsConfig.API_SERVER_URL + "api/quote/v1/depth";
        // The depth topic template adds a third token, #3, after depth_, on top of the #1 and #2
        // used by the ticker and trade topics.
        SOCKET_API_DEPTHVIEW_URL = "#1.#2@depth_#3";
        API_GET_WSS_URL = UrlsConfig.API_SERVER_URL + "api/quote/v1/wss";
        // This one joins onto API_SOCKET_PUBILC_URL, not API_SOCKET_URL, so it moves only with the
        // public socket base.
        SOCKET_PUBLIC_API_URL = UrlsConfig.API_SOCKET_PUBILC_URL + "mapi/ws/public";
        // This path has the same api/quote/v1 form as the REST quote routes, but it is joined onto
        // API_SOCKET_URL rather than API_SERVER_URL. It therefore changes when the socket base
        // changes.
        API_LATEST_TRADE_URL = UrlsConfig.API_SOCKET_URL + "api/quote/v1/trades";
        SOCKET_API_LATEST_TRADE_URL = "#1.#2@trade";

        // It holds just the server base as a string, with no path appended. If the base is null,
        // the concatenation stores the four-character text null.
        API_GET_PRICE_DIGITS_URL = ""+UrlsConfig.API_SERVER_URL ;
        API_TOKEN_LIST_URL = UrlsConfig.API_SERVER_URL + "ms_api/basic/tokens";
        API_QUOTE_TOKEN_LIST_URL = UrlsConfig.API_SERVER_URL + "ms_api/basic/quote_tokens";
        API_SYMBOLS_LIST_URL = UrlsConfig.API_SERVER_URL + "ms_api/basic/symbols";
        API_ETF_PRICE_URL = UrlsConfig.API_SERVER_URL + "api/basic/etf_price";
        // The kline route sits under api/quote/v1, next to ticker and depth, on the server base.
        API_KLINE_URL = UrlsConfig.API_SERVER_URL + "api/quote/v1/klines";

        // The four favorite routes share the mapi/user/favorite prefix and differ only in the last
        // segment: list, sort, cancel and create.
        API_FAVORITE_LIST_URL = UrlsConfig.API_SERVER_URL + "mapi/user/favorite/list";
        API_FAVORITE_SORT_SYNC_REMOTE = UrlsConfig.API_SERVER_URL + "mapi/user/favorite/sort";
        API_FAVORITE_CANCEL_SYNC_REMOTE = UrlsConfig.API_SERVER_URL + "mapi/user/favorite/cancel";
        API_FAVORITE_CREATE_SYNC_REMOTE = UrlsConfig.API_SERVER_URL + "mapi/user/favorite/create";

        // The rates and broker ticker routes sit under api/quote/v1, while the functions config
        // uses ms_api/basic and the language list uses mapi/common.
        V1_BASIC_RATES_URL = UrlsConfig.API_SERVER_URL + "api/quote/v1/rates";
        API_QUOTE_V1_BROKER_TICKERS_URL = UrlsConfig.API_SERVER_URL + "api/quote/v1/broker/tickers";
        API_QUOTE_V1_BROKER_TOP_N_URL = UrlsConfig.API_SERVER_URL + "api/quote/v1/broker/top";
        API_BASIC_FUNCTIONS_CONFIG_URL = UrlsConfig.API_SERVER_URL + "ms_api/basic/functions";
        API_COMMON_LANGUAGE_LIST_URL = UrlsConfig.API_SERVER_URL + "mapi/common/language/list";

        API_SHARE_CONFIG_URL = UrlsConfig.API_SERVER_URL + "ms_api/basic/share_config";
        API_INDEX_CONFIG_URL = UrlsConfig.API_SERVER_URL + "ms_api/basic/index_config";
        API_TOKEN_BRIEF_INTRODUCTION_URL = UrlsConfig.API_SERVER_URL + "ms_api/basic/token";
        API_RECOMMEND_SYMBOLS_URL = UrlsConfig.API_SERVER_URL + "ms_api/basic/recommend_symbols_2";
        API_INDEX_MODULES_URL = UrlsConfig.API_SERVER_URL + "ms_api/basic/index_modules";
        CRYPTO_PREFERENCE_URL = UrlsConfig.API_SERVER_URL + "ms_api/basic/crypto/preference";



        // Spot order routes sit under mapi/order. The option order routes below use
        // mapi/option/order, and the futures create route uses mapi/contract/order.
        API_ORDER_OPEN_ORDERS = UrlsConfig.API_SERVER_URL + "mapi/order/open_orders";

        API_ORDER_CANCEL = UrlsConfig.API_SERVER_URL + "mapi/order/cancel";
        API_ORDER_CANCEL_BATCH = UrlsConfig.API_SERVER_URL + "mapi/order/batch_cancel";

        API_OPTION_ORDER_CANCEL_BATCH = UrlsConfig.API_SERVER_URL + "mapi/option/order/batch_cancel";
        API_ORDER_CREATE = UrlsConfig.API_SERVER_URL + "mapi/order/create";
        API_OPTION_ORDER_CREATE = UrlsConfig.API_SERVER_URL + "mapi/option/order/create";

        // Order history points at the trade_orders_v2 path, while match_info and my_trades have no
        // version suffix.
        API_ORDER_TRADE_ORDERS = UrlsConfig.API_SERVER_URL + "mapi/order/trade_orders_v2";
        API_ORDER_MATCH_INFO = UrlsConfig.API_SERVER_URL + "mapi/order/match_info";
        API_ORDER_MY_TRADES = UrlsConfig.API_SERVER_URL + "mapi/order/my_trades";

        // Binding routes pair with the unbind routes that follow. The before_bind_ga route is a
        // separate field from bind_ga.
        API_BIND_GA_INFO = UrlsConfig.API_SERVER_URL + "mapi/user/before_bind_ga";
        API_BIND_GA = UrlsConfig.API_SERVER_URL + "mapi/user/bind_ga";
        API_BIND_EMAIL = UrlsConfig.API_SERVER_URL + "mapi/user/bind_email";
        API_BIND_MOBILE = UrlsConfig.API_SERVER_URL + "mapi/user/bind_mobile";
        API_UNBIND_MOBILE = UrlsConfig.API_SERVER_URL + "mapi/user/unbind_mobile";
        API_UNBIND_GA = UrlsConfig.API_SERVER_URL + "mapi/user/unbind_ga";

        // The three image uploads use different routes, under mapi/user, mapi/user/verify and
        // mapi/guild, so they are not interchangeable.
        API_USER_UPLOAD_IMAGE = UrlsConfig.API_SERVER_URL + "mapi/user/upload_image";

        API_VERIFY_UPLOAD_IMAGE = UrlsConfig.API_SERVER_URL + "mapi/user/verify/upload_image";
        API_GUILD_UPLOAD_IMAGE = UrlsConfig.API_SERVER_URL + "mapi/guild/image/upload";


        API_AUTHENTICATE = UrlsConfig.API_SERVER_URL + "mapi/user/verify";

        API_SET_TRADE_PASSWD = UrlsConfig.API_SERVER_URL + "mapi/user/trade_pwd/set";
        API_SET_ANTI_PHISHING_CODE = UrlsConfig.API_SERVER_URL + "mapi/user/edit_anti_phishing_code";
        // The withdrawal quota and withdrawal create routes share mapi/asset/withdrawal, while the
        // account and asset lists use plain get routes.
        API_ASSET_QUOTA_INFO = UrlsConfig.API_SERVER_URL + "mapi/asset/withdrawal/quota_info";
        API_ACCOUNT_GET_LIST = UrlsConfig.API_SERVER_URL + "mapi/account/get";
        API_ASSET_GET_LIST = UrlsConfig.API_SERVER_URL + "mapi/asset/get";
        API_ASSET_B_WITHDRAW_CREATE = UrlsConfig.API_SERVER_URL + "mapi/asset/withdrawal/create";
        API_SUB_ACCOUNT_LIST = UrlsConfig.API_SERVER_URL + "mapi/account/sub_account/query";
        API_SUB_ACCOUNT_COUNT = UrlsConfig.API_SERVER_URL + "mapi/account/sub/account/count";

        // The KYC endpoints are built on UrlsConfig.SENIO_URL with the api/v1/kyc-v3 prefix, so
        // pointing SENIO_URL elsewhere moves the whole group together.
        API_KYC_INFO = UrlsConfig.SENIO_URL + "api/v1/kyc-v3/kyc-info";
        API_KYC_COUNTRY = UrlsConfig.SENIO_URL + "api/v1/kyc-v3/country";
        API_KYC_STATE = UrlsConfig.SENIO_URL + "api/v1/kyc-v3/state";
        API_KYC_ZIP_CODE = UrlsConfig.SENIO_URL + "api/v1/kyc-v3/zip-code";
        API_KYC_SUPPORT_CARDTYPE = UrlsConfig.SENIO_URL + "api/v1/kyc-v3/support/cardType";
        API_KYC_VERIFY_CONFIG = UrlsConfig.SENIO_URL + "api/v1/kyc-v3/verifyConfig";
        API_KYC_SAVE = UrlsConfig.SENIO_URL + "api/v1/kyc-v3/save";
        API_KYC_CANCEL = UrlsConfig.SENIO_URL + "api/v1/kyc-v3/cancel";
        API_KYC_SUBMIT = UrlsConfig.SENIO_URL + "api/v1/kyc-v3/submit";
        API_KYC_SUBMIT_ADDR = UrlsConfig.SENIO_URL + "api/v1/kyc-v3/submitAddr";
        API_KYC_SUBMIT_LV2 = UrlsConfig.SENIO_URL + "api/v1/kyc-v3/submitLv2";
        API_KYC_UPLOAD = UrlsConfig.SENIO_URL + "api/v1/kyc-v3/upload";
        API_KYC_OCCUPATIONS = UrlsConfig.SENIO_URL + "api/v1/kyc-v3/occupations";
        // The popups route has an extra is segment in its path.
        API_KYC_POPUPS = UrlsConfig.SENIO_URL + "api/v1/kyc-v3/is/popups";
        API_KYC_RESET = UrlsConfig.SENIO_URL + "api/v1/kyc-v3/reset";
        API_KYC_UPDATE_PEP = UrlsConfig.SENIO_URL + "api/v1/kyc-v3/update/pep";



        API_INVITATION_INFO = UrlsConfig.API_SERVER_URL + "mapi/invitation/info/get";
        API_INVITATION_REWARD_LIST = UrlsConfig.API_SERVER_URL + "mapi/invitation/bonus/list";
        // This field uses mapi/activity, whereas API_INVITATION_REWARD_LIST on the line above uses
        // mapi/invitation/bonus. The similarly named fields therefore reach different routes.
        API_INVITE_REWARD_LIST = UrlsConfig.API_SERVER_URL + "mapi/activity/invite/reward/list";
        API_INVITATION_REWARD_SUMMARY = UrlsConfig.API_SERVER_URL + "mapi/invitation/bonus/summary";
        API_INVITATION_REWARD_RANK = UrlsConfig.API_SERVER_URL + "mapi/invitation/bonus/summary/rank";
        API_INVITATION_RELATION_LIST = UrlsConfig.API_SERVER_URL + "mapi/invitation/relation/list";
        API_INVITATION_CODE_MODIFY = UrlsConfig.API_SERVER_URL + "mapi/invitation/code/modify";

        API_INVITED_REWARD = UrlsConfig.API_SERVER_URL + "mapi/activity/invited/reward";
        API_COUPON_COUNT = UrlsConfig.API_SERVER_URL + "mapi/activity/coupon/count/get";

        API_INVITATION_SHARE_POSTER_NEW = UrlsConfig.API_SERVER_URL + "mapi/invitation/share/template_info";

        API_ADVERTISEMENT_LIST = UrlsConfig.API_SERVER_URL + "mapi/common/advertisement/list";

        // The update check reads version_config from ms_api/basic on the server base.
        API_UPDATE = UrlsConfig.API_SERVER_URL + "ms_api/basic/version_config";

        API_PUSH = UrlsConfig.API_SERVER_URL + "mapi/common/push_device";
        // Asset info uses the info_v3 path, while transfer has no version segment.
        API_ASSET_ALL = UrlsConfig.API_SERVER_URL + "mapi/asset/info_v3";
        API_ASSET_TRANSFER = UrlsConfig.API_SERVER_URL + "mapi/asset/transfer";
        API_OPTION_ORDER_MATCH_INFO = UrlsConfig.API_SERVER_URL + "mapi/option/order/match_info";

        // Index data sits under api/quote/v1/obj, unlike the other quote routes.
        API_INDICES = UrlsConfig.API_SERVER_URL + "api/quote/v1/obj/indices";

        API_OPTION_ASSET_DETAIL = UrlsConfig.API_SERVER_URL + "mapi/option/asset/balance_flow";

        API_FUTURES_ORDER_CREATE = UrlsConfig.API_SERVER_URL + "mapi/contract/order/create";

        // This is an HTML page on the server base rather than an API route.
        H5_URL_RECAPTCHA = UrlsConfig.API_SERVER_URL + "recaptcha.html";

        SOCKET_QUOTE = UrlsConfig.API_SOCKET_URL + "ws/quote/v1";
        SOCKET_TRADE = UrlsConfig.API_SOCKET_URL + "mapi/ws/user";
        // The contract socket paths begin with a slash, and no separator is added. A base ending
        // in ct gives ct/prod1/market, while a base ending in ct/ would give ct//prod1/market.
        SOCKET_CONTRACT_QUOTE = UrlsConfig.API_SOCKET_CONTRACT_URL + "/prod1/market";
        SOCKET_CONTRACT_TRADE = UrlsConfig.API_SOCKET_CONTRACT_URL + "/prod1/trade";

        //Earn
        H5_URL_EARN_FAQ = "https://help.exchange.example/%s/articles/6595399";

        // These system and market routes return to SENIO_URL under api/v1.
        API_CURRENCY_LIST = UrlsConfig.SENIO_URL + "api/v1/market/currency";
        API_SYS_MEXO_CONFIG = UrlsConfig.SENIO_URL + "api/v1/sys/mexo/config";
        API_SYS_MEXO_START_PAGE = UrlsConfig.SENIO_URL + "api/v1/sys/start-page";
        API_IP_ALERT = UrlsConfig.SENIO_URL + "api/v1/sys/ip_alert";

        // The push-token route is on SENIO_URL, while the older API_PUSH device route is on
        // API_SERVER_URL.
        API_USER_PUSH_TOKEN = UrlsConfig.SENIO_URL + "api/v1/common/mobile/info";

        QUICK_TRADE_GET_TOKEN = UrlsConfig.SENIO_URL + "api/v1/quick/get/auth/token";

        // The deep links and partner pages are literal values, rewritten unchanged on each call
        // and independent of UrlsConfig.
        QUICK_TRADE_JUMP_NATIVE = "trubitpro://app/quicktrade?version=1.0&target=order";
        QUICK_TRADE_JUMP_NATIVE_CLOSE2 = "https://paytest.pay-partner.example/";
        QUICK_TRADE_JUMP_NATIVE_CLOSE = "https://pay.pay-partner.example/";
        QUICK_TRADE_JUMP_WEB_NATIVE = "trubitpro://app/open/quicktrade?version=1.0";

        // QUICK_TRADE_JUMP_WEB ends with the query key url and carries no value of its own.
        QUICK_TRADE_JUMP_WEB = "trubitpro://app/open/web?version=1.0&url";
        // Plan (trigger) spot orders share the mapi/order/plan_spot prefix on API_SERVER_URL.
        API_ORDER_PLAN_SPOT_CREATE = UrlsConfig.API_SERVER_URL + "mapi/order/plan_spot/create";
        API_ORDER_PLAN_SPOT_CANCEL = UrlsConfig.API_SERVER_URL + "mapi/order/plan_spot/cancel";
        API_ORDER_PLAN_SPOT_BATCH_CANCEL = UrlsConfig.API_SERVER_URL + "mapi/order/plan_spot/batch_cancel";
        API_ORDER_PLAN_SPOT_GET = UrlsConfig.API_SERVER_URL + "mapi/order/plan_spot/get";
        API_ORDER_PLAN_SPOT_OPEN_ORDERS = UrlsConfig.API_SERVER_URL + "mapi/order/plan_spot/open_orders";
        API_ORDER_PLAN_SPOT_TRADE_ORDERS = UrlsConfig.API_SERVER_URL + "mapi/order/plan_spot/trade_orders";
        // This is the same path as API_ORDER_PLAN_SPOT_GET three lines above.
        API_ORDER_PLAN_SPOT_ORDER_INFO = UrlsConfig.API_SERVER_URL + "mapi/order/plan_spot/get";
        // Margin trade records use a mapi/v1 prefix, unlike the unversioned mapi/order routes.
        API_MARGIN_ORDER_TRADE_RECORDS = UrlsConfig.API_SERVER_URL + "mapi/v1/margin/order/my_trades";
        API_APP_PUSH_CLICK_REPORT = UrlsConfig.API_SERVER_URL + "mapi/app_push/click_report";
        API_BASIC_APP_CONFIG_V3_URL = UrlsConfig.API_SERVER_URL + "ms_api/basic/config_v3";
        // These two use the s_api prefix, which differs from the ms_api basic endpoints above.
        API_BASIC_SYMBOL = UrlsConfig.API_SERVER_URL + "s_api/basic/all/symbol";
        API_BASIC_SYMBOL_NOTFAVORITES = UrlsConfig.API_SERVER_URL + "s_api/basic/recommend/list";
        API_BASIC_ID_CARD_TYPE_URL = UrlsConfig.API_SERVER_URL + "ms_api/basic/id_card_type";

        // The %s slot takes one argument. Formatting with 42 gives
        // api/v1/grid_trading/robot/42/cancle after the SENIO_URL base. The four paths after
        // all/cancle carry the same single slot.
        API_GRID_TRADING_CANCLE = UrlsConfig.SENIO_URL + "api/v1/grid_trading/robot/%s/cancle";
        API_GRID_TRADING_ALL_CANCLE = UrlsConfig.SENIO_URL + "api/v1/grid_trading/robot/all/cancle";
        API_GRID_TRADING_CURRENT_ORDER =  UrlsConfig.SENIO_URL + "api/v1/grid_trading/robot/%s/current-order";
        API_GRID_TRADING_DEAL_HISTORY = UrlsConfig.SENIO_URL + "api/v1/grid_trading/robot/%s/deal-history";
        API_GRID_TRADING_ROBOT_ORDER = UrlsConfig.SENIO_URL + "api/v1/grid_trading/robot/%s/deal-order";
        API_GRID_TRADING_ROBOT_DETAIL = UrlsConfig.SENIO_URL + "api/v1/grid_trading/robot/%s/detail";
        // From here the grid paths have no placeholder and can be used as built.
        API_GRID_TRADING_GET_ROBOT_AI = UrlsConfig.SENIO_URL + "api/v1/grid_trading/robot/ai";
        API_GRID_TRADING_AI_PREVIEW = UrlsConfig.SENIO_URL + "api/v1/grid_trading/robot/ai-preview";
        API_GRID_TRADING_RUNING_ROBOT = UrlsConfig.SENIO_URL + "api/v1/grid_trading/robot/run-list";
        API_GRID_TRADING_TRANSFER_CONFIRM = UrlsConfig.SENIO_URL + "api/v1/grid_trading/robot/transfer-confirm";
        API_GRID_TRADING_SYMBOLS = UrlsConfig.SENIO_URL + "api/v1/grid_trading/symbols";
        API_GRID_TRADING_HISTORY_LIST = UrlsConfig.SENIO_URL + "api/v1/grid_trading/robot/history-list";
        API_GRID_TRADING_GET_USER_ASSET = UrlsConfig.SENIO_URL + "api/v1/grid_trading/user/asset";
        API_GRID_TRADING_ROBOT_CREAT_PREVIEW = UrlsConfig.SENIO_URL + "api/v1/grid_trading/robot/create-preview";
        API_GRID_TRADING_API_KEY_CREATE = UrlsConfig.SENIO_URL + "api/v1/grid_trading/api_key/create";
        API_GRID_TRADING_CONFIG = UrlsConfig.SENIO_URL + "api/v1/grid_trading/config";
        API_GRID_TRADING_SUB_ACCOUNT_VALID = UrlsConfig.SENIO_URL + "api/v1/grid_trading/robot/sub-account/valid";
        API_GRID_TRADING_GRIDPARMS = UrlsConfig.SENIO_URL + "api/v1/grid_trading/robot/gridParams";
        API_GRID_TRADING_PROTOCOL = UrlsConfig.SENIO_URL + "api/v1/grid_trading/robot/protocol";
        API_GRID_TRADING_ROBOT_ACADEMY = UrlsConfig.SENIO_URL + "api/v1/grid_trading/robot/academy";
        API_GRID_TRADING_CREATE_CONFIRM = UrlsConfig.SENIO_URL + "api/v1/grid_trading/robot/create-confirm";
        API_GRID_TRADING_MARKET = UrlsConfig.SENIO_URL + "api/v1/grid_trading/market";
        API_GRID_CREAT_CANCEL = UrlsConfig.SENIO_URL + "api/v1/grid_trading/robot/creat-cancel";
        API_AI_GRID_TRANSFER_LIST = UrlsConfig.SENIO_URL + "api/v1/grid_trading/robot/transfer-list";
        API_AI_GRID_TRANSFER_COIN_LIST = UrlsConfig.SENIO_URL + "api/v1/grid_trading/robot/support-symbols";
        // The notice and after_login routes sit outside the grid_trading prefix, under api/v1/sys
        // and api/v1/user.
        API_AI_GRID_NOTICE = UrlsConfig.SENIO_URL + "api/v1/sys/grid_notice";
        API_AI_AFTER_LOGIN = UrlsConfig.SENIO_URL + "api/v1/user/after_login";

        // The earn routes use SENIO_URL under api/v1/earn.
        API_EARN_PRODUCT_LIST = UrlsConfig.SENIO_URL + "api/v1/earn/product-list";
        API_EARN_BANNER = UrlsConfig.SENIO_URL + "api/v1/earn/banners";
        API_EARN_AGREEMENT_SUBSCRIBED = UrlsConfig.SENIO_URL + "api/v1/earn/agreement/subscribed";
        // The coupon list is the only earn field built on API_SERVER_URL, under mapi/activity; the
        // rest of the group follows SENIO_URL.
        API_EARN_COUPON = UrlsConfig.API_SERVER_URL + "mapi/activity/coupon/list";
        API_EARN_BALANCE = UrlsConfig.SENIO_URL + "api/v1/earn/balance";
        API_EARN_ASSET_HISTORY_RECORD = UrlsConfig.SENIO_URL + "api/v1/earn/asset/history-record";
        API_EARN_ORDER_REDEEM = UrlsConfig.SENIO_URL + "api/v1/earn/order/redeem";
        API_EARN_ORDER_CREATE = UrlsConfig.SENIO_URL + "api/v1/earn/order/create";
        API_EARN_ORDER_LIST = UrlsConfig.SENIO_URL + "api/v1/earn/order-list";
        API_EARN_PROTOCOL = UrlsConfig.SENIO_URL + "api/v1/earn/protocol";
        API_EARN_SUBSCRIBE_BALANCE = UrlsConfig.SENIO_URL + "api/v1/earn/subscribe/balance";

        // Staking product routes use a mapi/v1 prefix on the server base.
        API_STAKING_PRODUCT_DETAIL = UrlsConfig.API_SERVER_URL + "mapi/v1/staking/product/get";
        API_STAKING_PRODUCT_RATE_TYPE = UrlsConfig.API_SERVER_URL + "mapi/v1/staking/product/rate_type";

        // The geev3 register route sits under mapi/basic, not ms_api/basic.
        API_BASIC_GEEV3_REGISTER = UrlsConfig.API_SERVER_URL + "mapi/basic/geev3/register";

        // This path already carries the fixed query ExchangeRate=USD, so any further parameter
        // must be added with an ampersand rather than a second question mark.
        API_WALLET_ASSET = UrlsConfig.SENIO_URL + "wallet-api/wallet-org-api/api/v1/user-session/coin/assets?ExchangeRate=USD";

        // The financing product route is on the server base under mapi/financing.
        FINANCE_DETAIL = UrlsConfig.API_SERVER_URL + "mapi/financing/product/get";
        // Both P2P routes share the mapi/v3/p2p/order prefix.
        API_P2P_ORDER_NUMBER = UrlsConfig.API_SERVER_URL + "mapi/v3/p2p/order/get/unOrders";
        // This route uses API_SERVER_URL with an api/v1/pay path, unlike the SENIO_URL-based
        // api/v1 routes earlier.
        API_QUICK_ORDER_NUMBER = UrlsConfig.API_SERVER_URL + "api/v1/pay/order-count";
        API_P2P_ORDER_DETAIL_NUMBER = UrlsConfig.API_SERVER_URL + "mapi/v3/p2p/order/detail";
    }

}
