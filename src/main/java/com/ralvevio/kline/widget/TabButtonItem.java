package com.ralvevio.kline.widget;

/**
 * One tab of KLineTabLayout: itemType 1 is a period, 2 opens the "more" list, 3 the depth chart.
 */
public class TabButtonItem {
    public String title;
    public int itemType;
    public String ktag;

    public TabButtonItem(String title, int itemType, String ktag) {
        this.title = title;
        this.itemType = itemType;
        this.ktag = ktag;
    }
}
