/*
 * Pairs a type id and name with a mutable boolean check that starts false, so a new instance is
 * unchosen until setCheck(true) is called.
 */
package com.zalnetia.wuye.entity.action;

import java.io.Serializable;

/**
 * A system activity type; check marks it as chosen on the type screen.
 */
public class ActionTypeEntity implements Serializable {
    private String typeId;
    private String typeName;
    /**
     * Primitive, so it can never be null, unlike the String fields.
     */
    private boolean check;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
