package com.zalnetia.wuye.net.http;

/**
 * A failed request: the server's non-zero code and its message, or a transport failure.
 */
public class ResultException extends RuntimeException {
    private int errCode;
    private String msg;

    public ResultException(Integer errCode, String msg) {
        super(msg);
        this.errCode = errCode == null ? -1 : errCode;
        this.msg = msg;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getMsg() {
        return msg;
    }
}
