/*
 * Serializable holder of one order as the server lists it: ids, times, delivery and buyer fields,
 * the goods as OptiCarGoodIntroduce items, money amounts and a nested StatusBean. Each field has a
 * plain getter and setter, and no method reads another field. Nothing here ties totals, postage
 * and refund together.
 */
package com.zalnetia.wuye.model.response;

import com.zalnetia.wuye.model.OptiCarGoodIntroduce;
import java.io.Serializable;
import java.util.List;

/**
 * A bean of the app's server answers and requests.
 */
public class RespOptiOrders implements Serializable {
    /**
     * Field names keep their underscores, as in _status and add_time. A field-name-based mapper
     * such as Gson reads each field under exactly that key, so renaming a field changes the key it
     * binds to.
     */
    private StatusBean _status;
    private String add_time;
    /**
     * Stays null when never set, and callers must tell that apart from an empty list before
     * iterating.
     */
    private List<OptiCarGoodIntroduce> cartInfo;
    private String delivery_id;
    private String delivery_name;
    private String delivery_type;
    private String order_id;
    /**
     * The money fields are primitive doubles, so an unset one reads 0.0 and cannot be told apart
     * from a real zero amount.
     */
    private double pay_postage;
    private double pay_price;
    private String real_name;
    /**
     * Times here stay as Strings, and the bean neither parses nor checks their format.
     */
    private String refund_passed_time;
    private double refund_price;
    private String refund_reason_time;
    private String refund_reason_wap;
    /**
     * The one Integer among the counts and amounts. It stays null when unset, where the double
     * fields read 0.0, and unboxing a null here throws NullPointerException.
     */
    private Integer total_num;
    /**
     * Spelled total_postag, unlike pay_postage, and its getter and setter follow the same
     * spelling.
     */
    private double total_postag;
    private double total_price;
    private String user_address;
    private String user_phone;

    public StatusBean get_status() {
        return _status;
    }

    public void set_status(StatusBean _status) {
        this._status = _status;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public List<OptiCarGoodIntroduce> getCartInfo() {
        return cartInfo;
    }

    public void setCartInfo(List<OptiCarGoodIntroduce> cartInfo) {
        this.cartInfo = cartInfo;
    }

    public String getDelivery_id() {
        return delivery_id;
    }

    public void setDelivery_id(String delivery_id) {
        this.delivery_id = delivery_id;
    }

    public String getDelivery_name() {
        return delivery_name;
    }

    public void setDelivery_name(String delivery_name) {
        this.delivery_name = delivery_name;
    }

    public String getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(String delivery_type) {
        this.delivery_type = delivery_type;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public double getPay_postage() {
        return pay_postage;
    }

    public void setPay_postage(double pay_postage) {
        this.pay_postage = pay_postage;
    }

    public double getPay_price() {
        return pay_price;
    }

    public void setPay_price(double pay_price) {
        this.pay_price = pay_price;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getRefund_passed_time() {
        return refund_passed_time;
    }

    public void setRefund_passed_time(String refund_passed_time) {
        this.refund_passed_time = refund_passed_time;
    }

    public double getRefund_price() {
        return refund_price;
    }

    public void setRefund_price(double refund_price) {
        this.refund_price = refund_price;
    }

    public String getRefund_reason_time() {
        return refund_reason_time;
    }

    public void setRefund_reason_time(String refund_reason_time) {
        this.refund_reason_time = refund_reason_time;
    }

    public String getRefund_reason_wap() {
        return refund_reason_wap;
    }

    public void setRefund_reason_wap(String refund_reason_wap) {
        this.refund_reason_wap = refund_reason_wap;
    }

    public Integer getTotal_num() {
        return total_num;
    }

    public void setTotal_num(Integer total_num) {
        this.total_num = total_num;
    }

    public double getTotal_postag() {
        return total_postag;
    }

    public void setTotal_postag(double total_postag) {
        this.total_postag = total_postag;
    }

    public double getTotal_price() {
        return total_price;
    }

    public void setTotal_price(double total_price) {
        this.total_price = total_price;
    }

    public String getUser_address() {
        return user_address;
    }

    public void setUser_address(String user_address) {
        this.user_address = user_address;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    /**
     * Static nested status of the order: an int kind plus a title and a pay type, all with leading
     * underscores in their names.
     */
    public static class StatusBean implements Serializable {
        /**
         * A primitive int, so an unset status kind reads 0.
         */
        private int _type;
        private String _title;
        private String _payType;

        public int get_type() {
            return _type;
        }

        public void set_type(int _type) {
            this._type = _type;
        }

        public String get_title() {
            return _title;
        }

        public void set_title(String _title) {
            this._title = _title;
        }

        public String get_payType() {
            return _payType;
        }

        public void set_payType(String _payType) {
            this._payType = _payType;
        }
    }
}
