package com.zalnetia.wuye.entity.other;

import java.io.Serializable;

/**
 * The answer of a door's opening: error_code 0 is opened, reason says why not.
 */
public class OpenResultEntity implements Serializable {
    private int error_code;
    private String reason;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
