/*
 * Wraps one search row for the library's section adapter: type serves as the item type, typeName
 * labels the row, and object holds an untyped payload that the caller must cast.
 */
package io.bhex.sdk.quote.bean;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class SearchALLBean extends JSectionEntity {

    private int type;
    private String typeName;
    private Object object;

    public SearchALLBean(int type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }

    @Override
    public boolean isHeader() {
        // Returns false, so no row is ever treated as a section header.
        return false;
    }

    @Override
    public int getItemType() {
        // Returns type, so setType also changes the item type.
        return type;
    }

    public Object getObject() {
        return object;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
