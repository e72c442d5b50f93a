/*
 * Sends the app's server requests and hands the answers back on the main thread. Each request's
 * parameters become a sorted text form with the session added, which is both the POST body and,
 * with the path, the key of an in-memory answer cache. With caching on, a kept answer is posted
 * before the network call is made; OkHttp's answer is then read as an envelope of code, msg and
 * data, and failures of any kind funnel through fail. A session-timeout code also raises an event.
 * Uploads run on their own thread, one file after another, and report once at the end.
 */
package com.zalnetia.core.net.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.core.common.app.SessionState;
import com.zalnetia.core.entity.event.SessionTimeOutEvent;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.core.util.listener.CacheCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The client of the app's server: posts an endpoint's parameters form-encoded to
 * AppContext.serverUrl + the endpoint's path, with the session when logged in, and reads the answer
 * {"code":0,"msg":"ok","data":...}. Code 0 hands the data, parsed into the ResponseData's target
 * class, to ApiCallback.onSuccess; any other code, or no answer, goes to onFailure with an ApiError.
 * Callbacks run on the main thread.
 */
public class ApiClient {
    /**
     * One client shared by all calls; a connect over 15 s or a read over 30 s ends as an
     * IOException and so as NETWORK_ERROR.
     */
    private static final OkHttpClient HTTP = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
    /**
     * OkHttp calls back on its own threads; every callback is posted here so that it runs on the
     * main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Keys are path plus form text, values are only the text of the "data" part, not the whole
     * envelope.
     */
    private static final Map<String, String> CACHE = new ConcurrentHashMap<>();
    /** The server's code for a session it doesn't know (timed out, or signed out elsewhere). */
    private static final int SESSION_TIMEOUT = 1000;
    /** The app the kept answers belong to; a new one (a restart) starts without them. */
    private static Object cacheOwner;

    private static synchronized Map<String, String> cache() {
        // Compared by identity: once AppContext.context is a different object than at the last
        // check, every kept answer is dropped. Synchronized so the clear and the owner change
        // happen together.
        if (cacheOwner != AppContext.context) {
            CACHE.clear();
            cacheOwner = AppContext.context;
        }
        return CACHE;
    }

    public static void request(Endpoint endpoint, Map params, ResponseData responseData, ApiCallback callback) {
        request(endpoint, params, responseData, false, false, callback);
    }

    public static void request(Endpoint endpoint, Map params, ResponseData responseData, boolean needLogin,
                               ApiCallback callback) {
        request(endpoint, params, responseData, needLogin, false, callback);
    }

    /**
     * @param needLogin kept as the callers give it; the session goes with every request once logged in
     * @param useCache  when true, a kept answer of the same request is handed on first (isFromCache),
     *                  then the server's answer, which is kept for next time
     */
    public static void request(Endpoint endpoint, Map params, final ResponseData responseData, boolean needLogin,
                               final boolean useCache, final ApiCallback callback) {
        final Map<String, String> form = form(params);
        // The form is a TreeMap, whose text lists keys in sorted order, so the same parameters in
        // any order give the same key; e.g. path "goods/list" with {size=20, page=1} gives
        // "goods/list{page=1, session=..., size=20}". The session, when present, is part of the
        // key, so one account's answers are not handed to another.
        final String key = endpoint.getPath() + form;
        // The kept answer is queued on the main thread before the request is sent, so it reaches
        // onSuccess ahead of the server's answer, which is parsed into the same responseData
        // afterwards.
        if (useCache && cache().containsKey(key)) {
            final String cached = cache().get(key);
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        responseData.setCode(0);
                        responseData.setFromCache(true);
                        // If the kept text no longer parses, neither onSuccess nor onFailure is
                        // called for it; the server's answer decides.
                        responseData.parse(new JsonParser().parse(cached));
                        if (callback != null) callback.onSuccess(responseData);
                    } catch (RuntimeException e) {
                        // a cache that no longer parses is left to the server's answer
                    }
                }
            });
        }
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : form.entrySet()) body.add(e.getKey(), e.getValue());
        Request request = new Request.Builder().url(url(endpoint)).post(body.build()).build();
        HTTP.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, ApiError.NETWORK_ERROR, ApiError.NETWORK_ERROR.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // An empty or non-object body fails in getAsJsonObject below and ends as
                // DEFAULT_ERROR.
                String text = response.body() != null ? response.body().string() : "";
                final JsonObject envelope;
                try {
                    envelope = new JsonParser().parse(text).getAsJsonObject();
                } catch (RuntimeException e) {
                    fail(callback, ApiError.DEFAULT_ERROR, ApiError.DEFAULT_ERROR.getMessage());
                    return;
                }
                // A missing code counts as -1, so it fails; e.g. {"msg":"x"} gives ApiError(-1,
                // "x") with message "x".
                final int code = envelope.has("code") ? envelope.get("code").getAsInt() : -1;
                final String msg = envelope.has("msg") && !envelope.get("msg").isJsonNull()
                        ? envelope.get("msg").getAsString() : null;
                final JsonElement data = envelope.get("data");
                if (code != 0) {
                    fail(callback, new ApiError(code, msg), msg);
                    // The failure is queued first, then the timeout check, so onFailure runs
                    // before the timeout event is posted.
                    if (code == SESSION_TIMEOUT) sessionTimedOut();
                    return;
                }
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            responseData.setCode(code);
                            responseData.setMsg(msg);
                            responseData.setFromCache(false);
                            // Parsing runs on the main thread; if it throws, a code-0 answer
                            // becomes DEFAULT_ERROR and nothing is kept in the cache.
                            responseData.parse(data);
                        } catch (RuntimeException e) {
                            if (callback != null) callback.onFailure(ApiError.DEFAULT_ERROR, ApiError.DEFAULT_ERROR.getMessage());
                            return;
                        }
                        // Only an answer that parsed is kept, and only when it has a "data"
                        // member.
                        if (useCache && data != null) cache().put(key, data.toString());
                        if (callback != null) callback.onSuccess(responseData);
                    }
                });
            }
        });
    }

    /** Keeps a page of data as the cached answer of the request. */
    public static void cachePageData(Endpoint endpoint, Map params, List data, CacheCallback callback) {
        try {
            // Stored under the same key request builds, so a later request with useCache and the
            // same parameters gets this list first. Unlike request, the callbacks here run on the
            // caller's thread.
            cache().put(endpoint.getPath() + form(params), new Gson().toJson(data));
            if (callback != null) callback.onComplete();
        } catch (RuntimeException e) {
            if (callback != null) callback.onError(e);
        }
    }

    public static void upload(Endpoint endpoint, List<File> files, UploadCallback callback) {
        upload(endpoint, files, callback, false);
    }

    /** Uploads the files one by one (multipart, field "file"); the answers' data are their paths on the server. */
    public static void upload(final Endpoint endpoint, final List<File> files, final UploadCallback callback,
                              boolean compress) {
        // A new thread per call; the files are sent in list order, each waiting for the previous
        // answer.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<String> urls = new ArrayList<>();
                boolean ok = true;
                for (File f : files) {
                    RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("file", f.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), f))
                            .build();
                    // try-with-resources closes each response, whether it succeeded or not.
                    try (Response r = HTTP.newCall(new Request.Builder().url(url(endpoint)).post(body).build()).execute()) {
                        JsonObject env = new JsonParser().parse(r.body().string()).getAsJsonObject();
                        // The first non-zero code or error stops the loop; later files are not
                        // sent, and onFailure gets the whole list.
                        if (env.get("code").getAsInt() != 0) {
                            ok = false;
                            break;
                        }
                        JsonElement d = env.get("data");
                        // Text data is kept as is, other JSON as its text, absent or null data as
                        // null, so on success urls matches files index by index.
                        urls.add(d == null || d.isJsonNull() ? null : d.isJsonPrimitive() ? d.getAsString() : d.toString());
                    } catch (IOException | RuntimeException e) {
                        ok = false;
                        break;
                    }
                }
                final boolean success = ok;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback == null) return;
                        // An empty file list sends nothing and succeeds with an empty urls list.
                        if (success) callback.onSuccess(files, urls);
                        else callback.onFailure(files);
                    }
                });
            }
        }).start();
    }

    private static Map<String, String> form(Map params) {
        // Sorted by key; entries with a null key or value are dropped, the rest become text
        // through String.valueOf, e.g. 1 becomes "1".
        Map<String, String> form = new TreeMap<>();
        if (params != null) {
            for (Object o : params.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                if (e.getKey() != null && e.getValue() != null) form.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
        }
        String session = AccountManager.getInstance().getSession();
        // A "session" the caller set wins over the stored one; the stored session is added
        // whatever needLogin says.
        if (session != null && !form.containsKey("session")) form.put("session", session);
        return form;
    }

    private static String url(Endpoint endpoint) {
        String path = endpoint.getPath();
        // Full URLs are used as they are; otherwise base and path are joined by exactly one slash,
        // e.g. base "api" and path "/goods" give "api/goods". A null serverUrl leaves "/goods".
        if (path.startsWith("http://") || path.startsWith("https://")) return path;
        String base = AppContext.serverUrl == null ? "" : AppContext.serverUrl;
        if (!base.endsWith("/")) base += "/";
        while (path.startsWith("/")) path = path.substring(1);
        return base + path;
    }

    /** Tells the screens that the signed-in session timed out: they log out and open the login. */
    private static void sessionTimedOut() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                // Checked on the main thread: only a logged-in, non-visitor user raises the event,
                // so once logged out, further timeout codes do not raise it again.
                if (!AccountManager.getInstance().isLoggedIn()) return;
                SessionState.sessionExpired = true;
                EventBus.getInstance().post(new SessionTimeOutEvent());
            }
        });
    }

    /**
     * Every failure path goes through here so that onFailure always runs on the main thread.
     */
    private static void fail(final ApiCallback callback, final ApiError error, final String msg) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onFailure(error, msg);
            }
        });
    }
}
