/*
 * Serializable record of one selectable choice: a display name, an id and a selected flag, each
 * kept behind a getter and setter.
 */
package com.zalnetia.core.entity.other;

import java.io.Serializable;

public class ChoiceSelectEntity implements Serializable {
    private String name;
    private String selectId;
    /**
     * Defaults to false, and its accessors drop the prefix, as isSelect and setSelect.
     */
    private boolean isSelect;

    public String getName() {
        return name;
    }

    public String getSelectId() {
        return selectId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }
}
