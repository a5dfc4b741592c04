/*
 * Holds one OkHttpClient and one Retrofit built on a derived copy of it that adds an Accept
 * header; create() turns a service interface into a working implementation.
 */
package com.evravia.smartcover.utils;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit和OkHttp的单例; 服务器地址取系统属性smartcover.server
 */
public class RetrofitClient {
    /**
     * Read once at class load, so changing the property later has no effect; Retrofit rejects a
     * base URL whose path does not end in '/'.
     */
    public static final String baseUrl = System.getProperty("smartcover.server", "http://127.0.0.1:8080/");

    /**
     * Created once during class initialisation, so no lazy locking is needed.
     */
    private static final RetrofitClient INSTANCE = new RetrofitClient();

    /**
     * Declared before retrofit because field initialisers run in order and the Retrofit builder
     * derives its client from this one; getOkHttpClient returns this client without the Accept
     * header.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient();
    // Retrofit的请求声明要JSON, 同一路径的原始请求(如disposeAlarm)则得到纯文本
    private final Retrofit retrofit = new Retrofit.Builder()
            .client(okHttpClient.newBuilder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build()))
                    .build())
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();

    public static RetrofitClient getInstance() {
        return INSTANCE;
    }

    /**
     * Converters are tried in the order added: scalars first for String and primitive bodies, then
     * Gson for every other type.
     */
    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
