package com.valberex.imlib.interfaces;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.modules.chat.interfaces.EaseChatExtendMenuItemClickListener;

/**
 * Extend menu contract: items are registered by id, and the menu exposes one LinearLayout and two
 * RecyclerViews.
 */
public interface IChatExtendMenuIm {
    /**
     * Overloads differ in how the name is given: an int resource id here, a literal String below.
     * The order variants add a position argument.
     */
    void registerMenuItem(int nameRes, int drawableRes, int itemId);
    void registerMenuItem(int nameRes, int drawableRes, int itemId, int order);

    /**
     * register menu item
     *
     * @param name
     * @param drawableRes
     * @param itemId
     */
    void registerMenuItem(String name, int drawableRes, int itemId);
    void registerMenuItem(String name, int drawableRes, int itemId, int order);
    /**
     * Items are addressed by the itemId given at registration.
     */
    void setMenuOrder(int itemId, int order);
    void clear();
    void setEaseChatExtendMenuItemClickListener(EaseChatExtendMenuItemClickListener listener);
    LinearLayout getLvExtendMenu();
    RecyclerView getRvExtendMenu();
    RecyclerView getRvIndicatorMenu();
}
