/*
 * Wraps one ReqHomepListBase under the field ivo, which is read and set through accessors.
 */
package com.zalnetia.wuye.model.request;

public class ReqMyProfit {
    private ReqHomepListBase ivo;

    public ReqHomepListBase getIvo() {
        return ivo;
    }

    public void setIvo(ReqHomepListBase ivo) {
        this.ivo = ivo;
    }
}
