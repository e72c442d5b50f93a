package com.zalnetia.wuye.net;

import com.zalnetia.wuye.api.ApiConfig;
import com.zalnetia.wuye.config.UserSessionHolder;
import com.zalnetia.wuye.net.http.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The Retrofit client of ApiService. getInstance(type, server) names one of the app's servers;
 * all of them are reached at the one setting ApiConfig.serverUrl.
 */
public class RetrofitHelper {

    private static RetrofitHelper instance;

    private final String baseUrl;
    private final ApiService server;

    private RetrofitHelper(String baseUrl) {
        this.baseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder()
                // once signed in, each call carries the unified token that the sign-in got (UserSessionHolder)
                .addInterceptor(chain -> {
                    String token = UserSessionHolder.getHolder().getToken();
                    return chain.proceed(token == null ? chain.request() : chain.request().newBuilder().header("token", token).build());
                })
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        server = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static synchronized RetrofitHelper getInstance(int type, int server) {
        String url = ApiConfig.serverUrl;
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new RetrofitHelper(url);
        }
        return instance;
    }

    public ApiService getServer() {
        return server;
    }
}
