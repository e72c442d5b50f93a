/*
 * Carries four text values, an id, a reason explanation, a reason image value and a text, each set
 * and read exactly as given.
 */
package com.zalnetia.wuye.model.request;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class ReqOptiRefund implements Serializable {
    private String id;
    /**
     * The snake_case field names carry into the accessor names, for example
     * setRefund_reason_wap_explain, so callers use those exact spellings.
     */
    private String refund_reason_wap_explain;
    /**
     * The image value is one String, not a list; more than one image can only be carried if the
     * caller has already joined them into this single text.
     */
    private String refund_reason_wap_img;
    private String text;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRefund_reason_wap_explain() {
        return refund_reason_wap_explain;
    }

    public void setRefund_reason_wap_explain(String refund_reason_wap_explain) {
        this.refund_reason_wap_explain = refund_reason_wap_explain;
    }

    public String getRefund_reason_wap_img() {
        return refund_reason_wap_img;
    }

    public void setRefund_reason_wap_img(String refund_reason_wap_img) {
        this.refund_reason_wap_img = refund_reason_wap_img;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
