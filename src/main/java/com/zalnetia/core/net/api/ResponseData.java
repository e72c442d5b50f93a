package com.zalnetia.core.net.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/**
 * What a request expects back: the envelope's code and msg, and its data parsed into
 * {@link #getTargetDataClass()} (a list of it when data is a JSON array).
 */
public abstract class ResponseData {
    private static final Gson GSON = new Gson();

    private int code;
    private String msg;
    private Object target;
    private String data;
    private boolean fromCache;

    public abstract Class getTargetDataClass();

    /** Parses the envelope's data into the target. */
    public void parse(JsonElement data) {
        this.data = data == null || data.isJsonNull() ? null
                : data.isJsonPrimitive() ? data.getAsString() : data.toString();
        target = parseData(data);
    }

    protected Object parseData(JsonElement data) {
        Class cls = getTargetDataClass();
        if (data == null || data.isJsonNull()) return null;
        if (cls == String.class) return data.isJsonPrimitive() ? data.getAsString() : data.toString();
        if (data.isJsonArray() && !List.class.isAssignableFrom(cls)) {
            List list = new ArrayList();
            for (JsonElement e : data.getAsJsonArray()) list.add(GSON.fromJson(e, cls));
            return list;
        }
        return GSON.fromJson(data, cls);
    }

    public Object getTarget() {
        return target;
    }

    public void setTarget(Object target) {
        this.target = target;
    }

    /** The envelope's data as it came (a JSON text, or the plain value). */
    public String getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    /** The envelope's message, as the order screens name it. */
    public String getErrorMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }
}
