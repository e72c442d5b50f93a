/*
 * Turns a response body into the requested type, but first checks the common status code. The body
 * is read once as a string and parsed into Response. If neither getCode() nor the raw code field
 * equals 0, it throws ResultException with that code and message; otherwise the same string is
 * parsed into the target type.
 */
package com.zalnetia.wuye.net.http;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final Type type;

    public GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() consumes the body, so the saved text is reused for every parse below.
        String json = value.string();
        Response checkResponse = gson.fromJson(json, Response.class);

        // Success needs either the getter or the raw field to equal 0; if both are null, the
        // response counts as a failure.
        if ((checkResponse.getCode() == null || checkResponse.getCode() != 0)
                && (checkResponse.code == null || checkResponse.code != 0)) {
            Response responseBean = gson.fromJson(json, Response.class);
            throw new ResultException(responseBean.getCode() != null ? responseBean.getCode() : responseBean.code, responseBean.getMsg());
        }
        return gson.fromJson(json, type);
    }
}
