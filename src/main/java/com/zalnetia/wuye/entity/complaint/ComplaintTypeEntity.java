/*
 * Pairs a type id with its name, both Strings set and read with no checks; either stays null until
 * set.
 */
package com.zalnetia.wuye.entity.complaint;

import java.io.Serializable;

/**
 * A kind of complaint the resident can choose.
 */
public class ComplaintTypeEntity implements Serializable {
    private String typeId;
    private String typeName;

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
}
