/*
 * Retrofit converter factory that hands every request and response body to Gson-based converters
 * sharing one Gson instance, whatever the declared type.
 */
package com.zalnetia.wuye.net.http;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit's converters for the app's servers: GsonRequestBodyConverter and
 * GsonResponseBodyConverter (which turns a non-zero code into a ResultException).
 */
public class GsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    /**
     * Private, so instances come only through create().
     */
    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverterFactory create() {
        // A default new Gson(): JSON keys are the field names, and null fields are left out of
        // written bodies.
        return new GsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Builds a new converter on each call, for the declared type of the endpoint's result.
        return new GsonResponseBodyConverter<>(gson, type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new GsonRequestBodyConverter<>(gson, type);
    }
}
