/*
 * Holds app-wide constants as static members of AppData and its six nested classes, grouped by
 * use: timing values in milliseconds, decimal-place counts for amounts, string keys for page and
 * intent extras and for cached data, network-state codes and formatting defaults. Nothing here
 * computes or calls anything, and other code reads these members directly, so changing a value
 * changes every reader at once. Three members are not final: LAST_BACKGROUND_TIME and the two
 * HY_COMMON account fields. They act as shared state that any class can overwrite at run time.
 */
package io.bhex.baselib.constant;

import java.io.Serializable;

public class AppData {

    /**
     * 最小隐藏价值,小于该值则不显示
     */
    public final static Double HIDE_MIN_VALUE = 5D;




    /**
     * PRO and DEV keys form a pair differing only in suffix; code choosing between them must have
     * both defined.
     */
    public final static String HYPHENATE_APP_KEY_PRO = "YOUR_HYPHENATE_APP_KEY_PRO";
    public final static String HYPHENATE_APP_KEY_DEV = "YOUR_HYPHENATE_APP_KEY_DEV";

    /**
     * Not final, so any class can reassign this name and the password below at run time, and every
     * reader sees whatever was written last.
     */
    public static String HY_COMMON_ACCOUNT_NAME="example_account";
    public static String HY_COMMON_PASSWORD="YOUR_HY_COMMON_PASSWORD";

    public final static String AI_TRADE = "ai-trade";


    //当退出程序时,需要被完整完成的工作,等待完成的时间
    public final static long EXIT_WAIT_TIMEOUT = 3 * 1000;
    //倒计时时间 ms
    public final static long DOWN_TIME_CODE = 60 * 1000;

    /**
     * Tick length for the countdown above: 60 * 1000 / (1 * 1000) gives 60 ticks of one second
     * each.
     */
    public final static long DOWN_TIME_INTERVAL_CODE = 1 * 1000;

    /**
     * Two distinct codes, 200 and 400; a value equal to neither counts as neither success nor
     * failure.
     */
    public final static int FAVORITES_LIST_SUCCESS = 200;
    public final static int FAVORITES_LIST_FAIL = 400;

    //最多后退两个小时
    public final static long BACKGROUND_ALLOW_TIME = 1000 * 60 * 120L;
    /**
     * Shared, mutable, and 0 until assigned. BACKGROUND_ALLOW_TIME is 1000 * 60 * 120L = 7 200 000
     * ms; the int product 60 000 is widened to long before the last multiply, so nothing
     * overflows. An elapsed time measured from the default 0 would far exceed that limit.
     */
    public static long LAST_BACKGROUND_TIME;

    //币种：USDT 价值小数位 2 4
    public final static int DIGIT_MONEY = 2;
    /**
     * Four places against DIGIT_MONEY's two: 1.23451 keeps 1.2345 here but 1.23 there.
     */
    public final static int DIGIT_LEGAL_MONEY = 4;
    //币种：BTC ETH 小数位
    public final static int DIGIT_CURRENCY = 8;

    //币种：USDT 小数位 4 资金费用
    public final static int DIGIT_FUNDING_FEE_RATE = 4;

    //币种：USDT 小数位 2 24H成交量
    public final static int DIGIT_24H_AMOUNT = 2;

    /**
     * Zero places, so a value becomes a whole number, unlike the two places of DIGIT_24H_AMOUNT.
     */
    public final static int DIGIT_24H_AMOUNT_CONTACT = 0;


    /**
     * Upper bound of 16 digits, twice DIGIT_CURRENCY's 8.
     */
    public final static int DIGIT_MAX_NUM = 16;

    public final static int HOME_LISE_SIZE = 10;

    public static class TICKER {
        /**
         * Kept as a String holding the same count as the int HOME_LISE_SIZE, so it can be dropped
         * into string parameters without conversion.
         */
        public final static String TOPN_LIMIT = "10";
        public final static int DEPTH_MAX_QUEUE_WATING_COUNT = 50;
        public final static int MARKET_TYPE_BB = 1;
    }


    public final static String TBTCTUSDT = "TBTCTUSDT";
    public final static String KEY_FAVORITE = "KEY_FAVORITE";

    public final static String KEY_AIGRID = "KEY_AIGRID";

    public static class PAGE {
        public final static String UpdateResponse = "UpdateResponse";
        public final static String GRID_MARKET_LIST = "GridMarketList";
        public final static String DATA = "data";
        public final static String FIRST_LAUNCH = "firstlaunch1111";
        public final static String FIAT_CURRENCY = "fiatCurrency";
        public final static String URL = "url";
        public final static String TITLE = "title";
        public final static String IS_LAUNCH = "isLaunch";
        /**
         * Same number, 101, as INTENT.RESULT_AGRRENT; the two sit in different nested classes, so
         * only the calling context tells them apart.
         */
        public final static int REQUEST_GUIDE = 101;

    }

    /**
     * Extra-key strings plus int request and result codes. Some keys share text with Fields
     * constants, e.g. EXCHANGE_ID and Fields.FIELD_EXCHANGE_ID are both exchangeId.
     */
    public static class INTENT {
        public final static String KEY_RECORD_TYPE = "RECORD_TAB_TYPE";
        public final static String KEY_ASSET = "asset";
        public final static String KEY_BANK = "bank";
        public final static String KEY_BUY_MMXN = "BuyMMXN";
        public final static String KEY_OTHER = "other";
        public final static String KEY_CHAINTYPE = "chainType";

        public final static String KEY_ORDER_CREATE = "OrderCreate";
        public final static String KEY_ORDER_PREVIEW = "OrderPreview";
        public final static String KEY_ORDER_UPLOAD = "OrderUpload";
        public final static String SEARCH_GO_MARKET = "SEARCH_GO_MARKET";
        public final static String SEARCH_KEY = "search_key";
        public final static String SYMBOLS = "symbols";
        public final static String GridSymbolsList = "GridSymbolsList";
        public final static String RECOMMEND_SYMBOLS = "RECOMMEND_SYMBOLS";
        public final static String GRID_CONFIG = "GridsConfig";
        public final static String GRID_INFO = "GRID_INFO";
        public final static String MARKET_TYPE = "marketType";

        public final static String KEY_ORDER_INFO = "OrderInfo";
        public final static String KEY_REORDER_ID = "OrderId";
        public final static String KEY_REORDER_STAKE_ID = "stakeOrderId";
        public final static String KEY_ORDER = "order";
        public final static String KEY_ORDER_ID = "orderId";
        public final static String KEY_ORDER_TOKEN = "token";
        /**
         * The key text is spelled with three s, so any reader must use this constant rather than a
         * retyped word.
         */
        public final static String KEY_MESSAGE = "messsage";


        public final static String KEY_PRODUCT_ID = "productId";
        public final static String KEY_PRODUCT_TYPE = "productType";
        public final static String KEY_PRODUCT_NAME = "productName";
        public final static String KEY_PRODUCT_AMOUNT = "amount";
        public final static String KEY_PRODUCT_FIX = "productFix";
        public final static String KEY_PRODUCT_FLEX = "productFlex";
        public final static String KEY_PRODUCT_SUCCESS = "productSuccess";
        public final static String KEY_EARNITEM_LIST_BEAN = "earnitemListBean";

        public final static String POSITION_INFO = "POSITION_INFO";


        public final static String KEY_SHUT_DOWN_TEXT = "ShutDownText";

        /**
         * RESULT_STEP and RESULT_FINANCE_PASSWORD are both 102, so a switch on the code cannot
         * list them as separate cases; that would be a duplicate case label.
         */
        public final static int RESULT_AGRRENT = 101;
        public final static int RESULT_STEP = 102;
        public final static int RESULT_FINANCE_PASSWORD = 102;
        public final static int RESULT_STEP_STATE = 103;
        public final static int RESULT_STEP_CONTRY = 104;
        public final static int RESULT_STEP_OCCUPATIONS = 105;

        public final static String LOGIN_CALLER = "login_caller";
        public final static String LOGIN_CALLBACK = "login_callback";


        public final static String FINGER_CALLER_SECURITY = "finger_caller_security";

        /**
         * Hex literals: 0x10 is 16 here and 0x16 below is 22, not 10 and 16.
         */
        public final static int REQUEST_CODE_FINGER_OPEN = 0x10;


        public final static int REQUEST_CODE_FIND_PWD_2FA = 0x16;

        public final static String EXCHANGE_ID = "exchangeId";
        public final static String COINPAIR = "coinPair";
        //合并价格
        public final static String MERGE_DIGITS = "mergedigits";

        public final static String IS_SHOW_ORDER = "isShowOrder";
        public final static String PRODUCT_NAME = "PRODUCT_NAME";
        public final static String WEB_VIEW_SHOW_APPBAR_NOt = "pay.monetadigital.com/api/v1/pay/token-addr";

        public final static String HOME_TRADE_TAB = "home_trade_tab";

        public final static String ROBOTID = "robotId";
        //全局浮动窗口的地址
        public final static String DEPTHVIEW = "intent_depthview";


        public final static String MAIN_TAB = "main_tab";
        public final static String RESULT_TYPE = "RESULTTYPE";


    }

    /**
     * 数据缓存相关
     */
    public static class SPKEY {
        /**
         * These strings are keys for cached data; renaming one leaves anything saved under the old
         * text unread.
         */
        public final static String PUSH_TOKEN = "PUSH_TOKEN";
        public final static String USER_INFO_KEY = "USER_INFO_KEY_1";
        public final static String USER_ACCOUNT_KEY = "user_account";
        public final static String USER_ACCOUNT_MODE_KEY = "user_account_mode";
        public final static String USER_AUTH_FINGER = "fingerauth";
        public final static String FINGER_PWD_KEY = "fingerpwdkey";

        public final static String ASSET_EYE_SWITCHER = "asset_eye_switcher";


        public final static String SKIN_IS_BLACK_MODE = "SKINMODE";
        //启动页的东西
        public final static String LAUNCH_DATA = "LAUNCH_DATA";

    }


    /**
     * Implementing Serializable adds nothing here, because every member is static and static
     * fields are not serialized; the same holds for Config.
     */
    public static class Network implements Serializable {
        //未知或无网络
        public final static int NETWORK_TYPE_UNKNOWN = 0;
        //无网络
        public final static int NETWORK_TYPE_NO = 1;
        //有网络
        public final static int NETWORK_TYPE_YES = 2;
        //wifi
        public final static int NETWORK_TYPE_WIFI = 3;
        //2g 3g 4g中的一种低速网络
        public final static int NETWORK_TYPE_LOW = 4;
        //2g 3g 4g中的一种中速网络
        public final static int NETWORK_TYPE_MID = 5;
        //2g 3g 4g中的一种高速网络
        public final static int NETWORK_TYPE_HEIGHT = 6;
    }


    public static class Config implements Serializable {


        public final static String LEGAL_MONEY_ABOUT_VALUE_CAL_UNIT_USDT = "USDT";
        /**
         * A delay of 0 and a period of 3000 ms: given to a fixed-period timer, a task runs at once
         * and then every 3 seconds.
         */
        public final static long TIMER_DELAY_DEFAULT_VALUE = 0;
        public final static long TIMER_PERIOD_DEFAULT_VALUE = 3000;
        public final static int DIGIT_DEFAULT_VALUE = 8;
        /**
         * Default page size 20 against a ceiling of 200, ten default pages' worth.
         */
        public final static int PAGE_LIMIT = 20;
        public final static int PAGE_MAX_LIMIT = 200;



        /**
         * Written as a decimal string with four places after the point, the same count as
         * DIGIT_LEGAL_MONEY.
         */
        public final static String DIGIT_DEPTH_DEFAULT = "0.0001";

        /**
         * Date pattern letters: HH is the 24-hour hour, mm minutes, MM month. TIME_FORMAT2 ends in
         * a space, so text formatted with it ends in one too, and parsing with it expects one.
         */
        public final static String TIME_FORMAT = "HH:mm:ss yyyy/MM/dd";
        public final static String TIME_FORMAT2 = "yyyy/MM/dd HH:mm:ss ";
        public final static String TIME_FORMAT3 = "dd/MM/yyyy HH:mm";
        public final static String TIME_FORMAT4 = "dd/MM/yyyy HH:mm:ss";
        public final static String TIME_FORMAT5 = "dd/MM/yyyy";
        public final static String TIME_FORMAT6 = "dd-MM-yyyy";


        //等待时间
        public final static long SOCKET_RETRY_DELAY = 3 * 1000;
    }
}
