/*
 * Holds an order-status message of type code, title, message text, pay type and delivery type as a
 * serializable bean with only getters and setters. The accessors keep the leading underscore, so
 * under JavaBeans naming the properties are _type, _title, _msg, _payType and _deliveryType.
 */
package com.zalnetia.wuye.model;

import java.io.Serializable;

public class OptiOrderStatusInfo implements Serializable {
    private Integer _type;
    private String _title;
    private String _msg;
    private String _payType;
    private String _deliveryType;

    public Integer get_type() {
        return _type;
    }

    public void set_type(Integer _type) {
        this._type = _type;
    }

    public String get_title() {
        return _title;
    }

    public void set_title(String _title) {
        this._title = _title;
    }

    public String get_msg() {
        return _msg;
    }

    public void set_msg(String _msg) {
        this._msg = _msg;
    }

    public String get_payType() {
        return _payType;
    }

    public void set_payType(String _payType) {
        this._payType = _payType;
    }

    public String get_deliveryType() {
        return _deliveryType;
    }

    public void set_deliveryType(String _deliveryType) {
        this._deliveryType = _deliveryType;
    }
}
