/*
 * Lists stored K-line options, each with a tag string used as a lookup key and a value string;
 * getValue(String) maps a tag back to its constant.
 */
package io.bhex.app.ui.kline.enums;

/**
 * k线公用的参数 比如主图指标等
 */
public enum KLINE_BUSI_TYPE {
    K线_15分钟("kind_t_15m","15m"),
    主图指标("kind_m_close","2"),
    BOLL("kind_m_boll","1"),
    主图MACD("kind_m_ma","0"),
    附图指标("kind_s_close","-1"),
    MACD("kind_s_macd","0"),
    KDJ("kind_s_kdj","1"),
    RSI("kind_s_rsi","2"),
    WR("kind_s_wr","3");

    public String tag;
    public String value;

    KLINE_BUSI_TYPE(String tag, String value){
        this.tag = tag;
        this.value = value;
    }

    /**
     * Scans all constants in order and returns null when no tag matches, including for a null
     * argument, so callers must check the result.
     */
    public static KLINE_BUSI_TYPE getValue(String tag){
        for (KLINE_BUSI_TYPE type : KLINE_BUSI_TYPE.values()){
            if (type.getTag().equals(tag))
                return type;
        }
        return null;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Each enum constant is a single shared instance, so changing its tag or value affects every
     * user of that constant and any later getValue lookup.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
