/*
 * Holds one option of a dialog list: display name, key, position, icon id and a checked flag.
 * Constructors that take no key reuse the name as key, and those without a position set it to 0.
 */
package io.bhex.app.utils.dialog;

import io.bhex.utils.Strings;

public class BaseDialogBean {
    private String name = "";
    private int postion;
    private String key = "";

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    /**
     * Stays 0 unless the icon constructor or setIcon sets it.
     */
    private int icon;
    private boolean isCheck = false;

    public BaseDialogBean(String name, String key, int postion, boolean isCheck) {
        this.name = name;
        this.key = key;
        this.postion = postion;
        this.isCheck = isCheck;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public BaseDialogBean(String name, int postion, boolean isCheck) {
        this.name = name;
        this.key = name;
        this.postion = postion;
        this.isCheck = isCheck;
    }

    public BaseDialogBean(String name, boolean isCheck) {
        this.name = name;
        this.key = name;
        this.postion = 0;
        this.isCheck = isCheck;
    }

    /**
     * Checked when key equals whilteKey ignoring case; for example, key "en" with whilteKey "EN"
     * starts checked.
     */
    public BaseDialogBean(String name, String key, String whilteKey) {
        this.name = name;
        this.key = key;
        this.postion = 0;
        this.isCheck = Strings.equalsIgnoreCase(key, whilteKey);
    }

    /**
     * This constructor leaves isCheck false.
     */
    public BaseDialogBean(String name, String key, int icon) {
        this.name = name;
        this.key = key;
        this.postion = 0;
        this.icon = icon;
    }

    /**
     * Key becomes the name, so the option is checked when alias equals the name ignoring case,
     * e.g. name "USD" with alias "usd".
     */
    public BaseDialogBean(String name, String alias) {
        this(name, name, alias);
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public int getPostion() {
        return postion;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
