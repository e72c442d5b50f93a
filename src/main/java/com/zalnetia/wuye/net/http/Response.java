package com.zalnetia.wuye.net.http;

/**
 * The envelope of every answer, read before the answer's own type: code (0 is success) and msg.
 */
public class Response {
    Integer code;
    String msg;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
