package com.zalnetia.wuye.entity.action;

import java.io.Serializable;

/**
 * A reason for which a topic or an activity can be reported.
 */
public class ReportType implements Serializable {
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
