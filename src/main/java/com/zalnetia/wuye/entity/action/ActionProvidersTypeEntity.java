package com.zalnetia.wuye.entity.action;

import java.io.Serializable;

/**
 * An activity type that the user named himself.
 */
public class ActionProvidersTypeEntity implements Serializable {
    private String actionName;

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }
}
