/*
 * Names the string keys for request parameters and headers, plus int request codes, as static
 * constants of Fields. The PARAM_ and DEVICE_ groups name keys describing the app and the device.
 * The FIELD_ group names fields for market, order, paging, account and country calls, and the
 * trailing ints are request codes. Several constants share one string value, so writing two of
 * them into one map keeps just the later entry.
 */
package io.bhex.baselib.constant;

public class Fields {
    public final static String PARAM_IMEI = "imei";
    public final static String PARAM_DEVICENO = "_deviceNumber";
    public final static String PARAM_IMSI = "imsi";
    public final static String PARAM_LBS = "lbs";
    public final static String PARAM_SCREEN_SIZE = "screensize";
    public final static String PARAM_NETT = "nett";
    public final static String PARAM_LAT = "lat";
    public final static String PARAM_LON = "lon";
    public final static String PARAM_PLATFORM = "osVersion";
    public final static String PARAM_MODEL = "agent";
    public final static String PARAM_CHANNEL = "channel";
    public final static String PARAM_APP = "app";
    public final static String PARAM_VERSION = "appVersion";
    /**
     * Matches the standard HTTP Accept-Language header, whose value is a language tag such as
     * en-US.
     */
    public final static String PARAM_LANGUAGE = "Accept-Language";
    /**
     * Same text as FIEDL_USER_ID, just as PARAM_APPID matches FIEDL_APP_ID; either constant of a
     * pair yields the identical key.
     */
    public final static String PARAM_UID = "userId";
    public final static String PARAM_APPID = "appId";
    public final static String PARAM_SKIN = "skin";
    public final static String PARAM_PROTOCOL_VERSION = "protocol-Version";//支持版本

    public final static String DEVICE_FLAVOR = "flavor";
    /**
     * Equal to PARAM_CHANNEL, and DEVICE_PARAM_APP_VERSION equals PARAM_VERSION, so mixing both
     * groups in one map collapses these keys.
     */
    public final static String DEVICE_PARAM_CHANNEL = "channel";
    public final static String DEVICE_PARAM_DID = "dID";
    public final static String DEVICE_PARAM_DWM = "dWM";
    public final static String DEVICE_PARAM_DIMEI = "dIMEI";
    public final static String DEVICE_PARAM_OS = "osType";
    public final static String DEVICE_BUILD_TYPE = "buildType";
    public final static String DEVICE_PARAM_DBA = "dBA";
    public final static String DEVICE_PARAM_DSERIAL = "dSerial";
    public final static String DEVICE_PARAM_APP_VERSION = "appVersion";
    public final static String DEVICE_PARAM_OPERATOR = "operator";
    public final static String DEVICE_PARAM_IP = "remote_address";
    public final static String DEVICE_PARAM_DNAME = "dName";//手机型号
    public final static String DEVICE_PARAM_WE = "WE";//是否为wifi


    public final static String FIEDL_APP_ID = "appId";
    public final static String FIEDL_USER_ID = "userId";


    public final static String FIELD_SYMBOL = "symbol";

    public final static String FIELD_SYMBOL_IDS = "symbol_ids";
    public final static String FIELD_LIMIT = "limit";
    public final static String FIELD_FROM = "from";
    public final static String FIELD_TO = "to";
    public final static String FIELD_INTERVAL = "interval";
    public final static String FIELD_START_TIME = "start_time";
    public final static String FIELD_END_TIME = "end_time";
    /**
     * Same order_id text as FIELD_ORDER_ID_PAGE below.
     */
    public final static String FIELD_ORDER_ID = "order_id";
    public final static String FIELD_SIDE = "side";
    public final static String FIELD_PRICE = "price";
    public final static String FIELD_QUANTITY = "quantity";
    public final static String FIELD_TYPE = "type";
    public final static String FIELD_ACCOUNT_ID = "account_id";
    public final static String FIELD_ACCOUNT_TYPE = "account_type";

    public final static String FIELD_APPKEY = "appKey";
    /**
     * Default value paired by name with FIELD_APPKEY.
     */
    public final static String FIELD_APPKEY_DEFAULT_VALUE = "android";


    public final static String COUNTRIES_AREA_CODE = "for_area_code";
    public final static String COUNTRIES_NATIONALITY = "for_nationality";

    public final static String FIELD_CHAIN_TYPE="chain_type";



    public final static String FIELD_TRADE_ID_PAGE = "trader_id";
    public final static String FIELD_ORDER_ID_PAGE = "order_id";
    /**
     * The TRADE and BALANCE paging pairs hold identical strings, from_balance_id and
     * end_balance_id, so either pair names the same bounds.
     */
    public final static String FIELD_TRADE_ID_PAGE_FROM = "from_balance_id";
    public final static String FIELD_TRADE_ID_PAGE_END = "end_balance_id";
    public final static String FIELD_BALANCE_ID_PAGE_FROM = "from_balance_id";
    public final static String FIELD_BALANCE_ID_PAGE_END = "end_balance_id";
    /**
     * 清算页面
     */
    public final static String FIELD_SETTLEMENT_ID_PAGE_FROM = "from_settlement_id";
    public final static String FIELD_SETTLEMENT_ID_PAGE_END = "end_settlement_id";

    public final static String FIELD_ORDER_ID_PAGE_FROM = "from_order_id";
    public final static String FIELD_ORDER_ID_PAGE_END = "end_order_id";
    public final static String FIELD_EXCHANGE_ID = "exchangeId";
    /**
     * exchangeId and exchange_id are different keys, not interchangeable spellings of one key.
     */
    public final static String FIELD_EXCHANGE_ID2 = "exchange_id";
    public final static String FIELD_ORG = "org";
    public final static String FIELD_IS_GO_SELECT_COINPAIR = "selectcoinpair";

    /**
     * 获取finace的相关参数数据
     */
    public final static String FIELD_VERIFY_CODE = "verify_code";
    /**
     * Despite the name, holds country_code, while FIELD_COUNTRY_CODE holds national_code.
     */
    public final static String FIELD_MOILE_CODE = "country_code";
    public final static String FIELD_INVITE_CODE = "invite_code";
    public final static String FIELD_MOILE = "mobile";
    public final static String FIELD_EAMIL = "email";
    public final static String FIELD_PACK = "pack";
    public final static String FIELD_PASSWORD1 = "password1";
    public final static String FIELD_PASSWORD2 = "password2";
    public final static String FIELD_WITHDRAW_ORDER_ID = "withdraw_order_id";
    public final static String FIELD_PASSWORD = "password";
    public final static String FIELD_TOKEN_ID = "token_id";
    public final static String FIELD_ADDRESS = "address";
    public final static String FIELD_SYMBOL_ID = "symbol_id";
    public final static String FIELD_CLIENT_ORDER_ID = "client_order_id";
    public final static String FIELD_SID = "sId";
    public final static String FIELD_TABNAME = "tabname";

    public final static String FIELD_COUNTRY_CODE = "national_code";
    /**
     * Shares the text type with FIELD_TYPE. Its two values, area_code and nationality, differ from
     * COUNTRIES_AREA_CODE and COUNTRIES_NATIONALITY, which add a for_ prefix.
     */
    public final static String FIELD_COUNTRY_PARAM_TYPE = "type";
    public final static String FIELD_COUNTRY_PARAM_TYPE_AREA_CODE = "area_code";
    public final static String FIELD_COUNTRY_PARAM_TYPE_NATIONALITY = "nationality";
    /**
     * Leading zeros don't make these decimal: 0x100 is 256, 0x010 is 16, and 0x016 is 22. So
     * SIGN_UP equals AppData.INTENT.REQUEST_CODE_FINGER_OPEN, and INPUT_PASSWORD_LOGIN equals
     * REQUEST_CODE_FIND_PWD_2FA.
     */
    public final static int REQUEST_CODE_BANK = 0x100;
    public final static int REQUEST_CODE_VERIFY = 0x001;
    public final static int REQUEST_CODE_TWO_VERIFY = 0x002;
    public final static int REQUEST_CODE_SIGN_UP = 0x010;
    public final static int REQUEST_CODE_LOGIN = 0x011;
    public final static int REQUEST_CODE_FIND = 0x012;
    public final static int REQUEST_CODE_BIND = 0x013;
    public final static int REQUEST_CODE_AUTH = 0x014;
    public final static int REQUEST_CODE_REGISTER_FROM_LOGIN    =0x015;
    public final static int REQUEST_CODE_INPUT_PASSWORD_LOGIN   =0x016;


    public final static String INTENT_MOBILE_CODE = "mobileCode";
    /**
     * A string, not a minute count, so it needs no conversion when placed among string-valued
     * parameters.
     */
    public final static String KLINE_TYPE_DEFAULT_PARAM = "15m";

    public final static String SYMBOL_SOCKET_TYPE = "ticker";

    public final static String FIELD_REALTIME_INTERVAL="realtimeInterval";


}
