/*
 * Keeps one process-wide registry of the six indicators and a cache of their parameter lists. init
 * binds the registry to the application context and builds the indicators.
 * loadParameterByIndicator then builds a list from the defaults, overlays the saved preference
 * string and caches the result, so later callers get the same list object.
 * saveParameterByIndicator writes a list back and replaces the cached entry. loadMainIndicator and
 * loadSubIndicator call init themselves, then turn each list into a settings row with a summary
 * text.
 */
package com.ralvevio.kline.indicator;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvevio.enums.INDEX_TYPE;
import com.ralvevio.kline.model.ChartIndicatorSetting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds every indicator and its parameters, keyed by INDEX_TYPE.mName. Parameters start from the
 * indicator's defaults and are stored as "value,checked;..." in shared preferences. Each name has
 * one parameter list: the settings screen edits it in place, and DataHelper reads it.
 */
public class IndicatorManager {
    private static final IndicatorManager INSTANCE = new IndicatorManager();
    /**
     * LinkedHashMap keeps insertion order, so getMap iterates in the order the indicators are
     * built in init: MA, BOLL, MACD, KDJ, RSI, WR.
     */
    private final Map<String, Indicator> map = new LinkedHashMap<>();
    /**
     * Filled lazily by loadParameterByIndicator and emptied whenever init rebinds to a new
     * context.
     */
    private final Map<String, List<IndicatorParameter>> parameters = new HashMap<>();
    private Context context;
    private SharedPreferences preferences;

    public static IndicatorManager getInstance() {
        return INSTANCE;
    }

    /**
     * Called by every chart view and settings screen; the first call for an application creates
     * the indicators.
     */
    public synchronized void init(Context ctx) {
        // The comparison below is by identity, so activities of one app resolve to the same
        // application context and return early after the first binding.
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (app == context) {
            return;
        }
        context = app;
        // Rebinding drops the cached lists; lists handed out earlier still work, but later callers
        // get fresh ones.
        map.clear();
        parameters.clear();
        preferences = context.getSharedPreferences("kline_indicator", Context.MODE_PRIVATE);
        // Each indicator is keyed by its own getIndicatorName, so a repeated name would let the
        // later entry replace the earlier one.
        for (Indicator indicator : new Indicator[]{new MAIndicator(context), new BollIndicator(context),
                new MACDIndicator(context), new KDJIndicator(context), new RSIIndicator(context), new WRIndicator(context)}) {
            map.put(indicator.getIndicatorName(), indicator);
        }
    }

    public Map<String, Indicator> getMap() {
        return map;
    }

    /**
     * Needs init first: before it, map is empty and this throws, and preferences is still null.
     */
    public synchronized List<IndicatorParameter> loadParameterByIndicator(String name) {
        List<IndicatorParameter> list = parameters.get(name);
        if (list != null) {
            return list;
        }
        Indicator indicator = map.get(name);
        if (indicator == null) {
            throw new IllegalStateException("No indicator " + name + "; IndicatorManager.init has not run");
        }
        list = indicator.defaultParams();
        String saved = preferences.getString(name, null);
        if (saved != null) {
            // Example: "5,true;10,false;" splits into two items, because split drops the trailing
            // empty piece. Item 0 sets curValue 5 and checked, item 1 sets 10 unchecked, and the
            // rest keep their defaults. Saved items past the list size are ignored, and a
            // malformed item throws NumberFormatException or ArrayIndexOutOfBoundsException.
            String[] items = saved.split(";");
            for (int i = 0; i < items.length && i < list.size(); i++) {
                String[] values = items[i].split(",");
                list.get(i).curValue = Integer.parseInt(values[0]);
                list.get(i).isChecked = Boolean.parseBoolean(values[1]);
            }
        }
        parameters.put(name, list);
        return list;
    }

    public synchronized void saveParameterByIndicator(String name, List<IndicatorParameter> list) {
        StringBuilder saved = new StringBuilder();
        for (IndicatorParameter parameter : list) {
            // Every item ends with ';' to match the split on load, and list order is the order in
            // which positions are read back.
            saved.append(parameter.curValue).append(',').append(parameter.isChecked).append(';');
        }
        // apply writes asynchronously; the cache update below makes the new list visible at once
        // anyway.
        preferences.edit().putString(name, saved.toString()).apply();
        parameters.put(name, list);
    }

    public List<ChartIndicatorSetting> loadMainIndicator(Context ctx) {
        return settings(ctx, INDEX_TYPE.INDEX_MA, INDEX_TYPE.INDEX_BOLL);
    }

    public List<ChartIndicatorSetting> loadSubIndicator(Context ctx) {
        return settings(ctx, INDEX_TYPE.INDEX_MACD, INDEX_TYPE.INDEX_KDJ, INDEX_TYPE.INDEX_RSI, INDEX_TYPE.INDEX_WR);
    }

    private List<ChartIndicatorSetting> settings(Context ctx, INDEX_TYPE... types) {
        init(ctx);
        List<ChartIndicatorSetting> result = new ArrayList<>();
        for (INDEX_TYPE type : types) {
            ChartIndicatorSetting setting = new ChartIndicatorSetting();
            setting.indexName = type.mName;
            setting.indexSetList = loadParameterByIndicator(type.mName);
            setting.indexIntroduction = map.get(type.mName).getIntroduction(ctx);
            String expr = "";
            for (IndicatorParameter parameter : setting.indexSetList) {
                if (parameter.isChecked) {
                    // Example: MA1 at 5 and MA2 at 10 checked with the rest unchecked gives "MA1-5
                    // MA2-10 ", trailing space included; with nothing checked the summary is "".
                    expr = expr.concat(parameter.name).concat("-").concat(String.valueOf(parameter.curValue)).concat(" ");
                }
            }
            setting.indexSetValue = expr;
            result.add(setting);
        }
        return result;
    }
}
