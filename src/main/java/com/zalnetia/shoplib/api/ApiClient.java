package com.zalnetia.shoplib.api;

import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.listener.CacheCallback;

import java.util.List;
import java.util.Map;

/**
 * The shop's client: calls the shop server's endpoints ({@link ApiEndpoint}) through core's client.
 */
public class ApiClient {

    public static void request(ApiEndpoint endpoint, Map params, ResponseData responseData, ApiCallback callback) {
        com.zalnetia.core.net.api.ApiClient.request(endpoint, params, responseData, callback);
    }

    public static void request(ApiEndpoint endpoint, Map params, ResponseData responseData, boolean needLogin,
                               ApiCallback callback) {
        com.zalnetia.core.net.api.ApiClient.request(endpoint, params, responseData, needLogin, callback);
    }

    /** useCache: a kept answer of the same request comes first, then the server's. */
    public static void request(ApiEndpoint endpoint, Map params, ResponseData responseData, boolean needLogin,
                               boolean useCache, ApiCallback callback) {
        com.zalnetia.core.net.api.ApiClient.request(endpoint, params, responseData, needLogin, useCache, callback);
    }

    /** A page of a list; the first page may come from the kept answer first. */
    public static void requestPage(ApiEndpoint endpoint, Map params, ResponseData responseData, boolean needLogin,
                                   boolean firstPage, ApiCallback callback) {
        request(endpoint, params, responseData, needLogin, firstPage, callback);
    }

    public static void requestWithOptions(ApiEndpoint endpoint, Map params, ResponseData responseData, boolean needLogin,
                                          boolean useCache, ApiCallback callback) {
        request(endpoint, params, responseData, needLogin, useCache, callback);
    }

    public static void cachePageData(ApiEndpoint endpoint, Map params, List data, CacheCallback callback) {
        com.zalnetia.core.net.api.ApiClient.cachePageData(endpoint, params, data, callback);
    }
}
