package com.ralvevio.kline;

import java.util.HashMap;
import java.util.Map;

/**
 * The chosen period (KIND_T), main indicator (KIND_MAIN) and sub indicator (KIND_SUB), shared by
 * every chart screen; CacheUtils stores them under the *_LABLE keys. kind_t_map holds the
 * period names.
 */
public class KlineKind {
    public static final String KIND_T_LABLE = "kline_kind_t";
    public static final String KIND_MAIN_LABLE = "kline_kind_main";
    public static final String KIND_SUB_LABLE = "kline_kind_sub";

    public static String KIND_T = "kind_t_15m";
    public static String KIND_MAIN = "kind_m_ma";
    public static String KIND_SUB = "kind_s_macd";

    public static final Map<String, String> kind_t_map = new HashMap<>();
}
