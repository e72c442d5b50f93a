/*
 * Gives the app one static entry point for server calls. Every request and upload method hands its
 * arguments on to the core library's client unchanged, either directly or through another method
 * here. The extra names are aliases: post and requestDefault go to request, requestList goes to
 * requestPage and uploadFiles goes to upload. The needLogin and useCache flags are passed through
 * as they are, and the core client decides what they do.
 */
package com.zalnetia.wuye.api;

import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.net.api.UploadCallback;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * The app's client: calls the app server's endpoints ({@link ApiEndpoints}) through core's client.
 */
public class ApiClient {

    /**
     * Calls the core overload that takes neither a login flag nor a cache flag.
     */
    public static void request(ApiEndpoints endpoint, Map params, ResponseData responseData, ApiCallback callback) {
        com.zalnetia.core.net.api.ApiClient.request(endpoint, params, responseData, callback);
    }

    public static void request(ApiEndpoints endpoint, Map params, ResponseData responseData, boolean needLogin,
                               ApiCallback callback) {
        com.zalnetia.core.net.api.ApiClient.request(endpoint, params, responseData, needLogin, callback);
    }

    /** useCache: a kept answer of the same request comes first, then the server's. */
    public static void request(ApiEndpoints endpoint, Map params, ResponseData responseData, boolean needLogin,
                               boolean useCache, ApiCallback callback) {
        com.zalnetia.core.net.api.ApiClient.request(endpoint, params, responseData, needLogin, useCache, callback);
    }

    public static void post(ApiEndpoints endpoint, Map params, ResponseData responseData, ApiCallback callback) {
        // Every call here goes through request, so this class has no separate path for POST.
        request(endpoint, params, responseData, callback);
    }

    public static void post(ApiEndpoints endpoint, Map params, ResponseData responseData, boolean needLogin,
                            ApiCallback callback) {
        request(endpoint, params, responseData, needLogin, callback);
    }

    public static void requestDefault(ApiEndpoints endpoint, Map params, ResponseData responseData, ApiCallback callback) {
        request(endpoint, params, responseData, callback);
    }

    /** A page of a list; the first page may come from the kept answer first. */
    public static void requestPage(ApiEndpoints endpoint, Map params, ResponseData responseData, boolean needLogin,
                                   boolean firstPage, ApiCallback callback) {
        // The firstPage flag is handed on as useCache, so the kept answer is asked for only when
        // loading page one, and later pages pass useCache as false.
        request(endpoint, params, responseData, needLogin, firstPage, callback);
    }

    public static void requestList(ApiEndpoints endpoint, Map params, ResponseData responseData, boolean needLogin,
                                   boolean firstPage, ApiCallback callback) {
        // The same call as requestPage under another name.
        requestPage(endpoint, params, responseData, needLogin, firstPage, callback);
    }

    public static void upload(ApiEndpoints endpoint, List<File> files, UploadCallback callback) {
        com.zalnetia.core.net.api.ApiClient.upload(endpoint, files, callback);
    }

    public static void uploadFiles(ApiEndpoints endpoint, List<File> files, UploadCallback callback) {
        upload(endpoint, files, callback);
    }

    /**
     * compress is forwarded to core's upload, while the overload without it calls core with no
     * compress argument.
     */
    public static void upload(ApiEndpoints endpoint, List<File> files, UploadCallback callback, boolean compress) {
        com.zalnetia.core.net.api.ApiClient.upload(endpoint, files, callback, compress);
    }

    public static void uploadFiles(ApiEndpoints endpoint, List<File> files, UploadCallback callback, boolean compress) {
        upload(endpoint, files, callback, compress);
    }
}
