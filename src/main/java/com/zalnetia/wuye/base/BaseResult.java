package com.zalnetia.wuye.base;

import java.io.Serializable;

/**
 * The server's answer: code 0 with its data, or a code and a message. Some servers put the
 * payload under "results" instead of "data".
 */
public class BaseResult<T> implements Serializable {
    private Integer code;
    private String msg;
    private T data;
    private T results;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getResults() {
        return results;
    }

    public void setResults(T results) {
        this.results = results;
    }
}
