/*
 * Sets up one shared OkHttp client and hands out Retrofit services bound to it, plus a transformer
 * that runs a call on the IO pool and delivers its result on the main thread. init must run before
 * createService, because each service build reads the client field. The interceptor decides per
 * request whether to strip the upload marker or add the bearer token.
 */
package com.jalnodex.android.net.api;

import android.content.Context;

import login.LoginManager;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

/**
 * Builds the Retrofit services. The base URL is the system property {@value #BASE_URL_PROPERTY},
 * or {@link ApiUrls#BASE_URL} when it is unset; every call but a direct upload carries the
 * signed-in token.
 */
public final class ApiRetrofitFactory {

    public static final String BASE_URL_PROPERTY = "api.base.url";

    private static OkHttpClient client;

    private ApiRetrofitFactory() {
    }

    public static void init(Context context) {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // A request marked with the upload header goes out with the marker removed and
                    // no Authorization header added.
                    if (request.header(ApiUrls.UPLOAD_HEADER_TAG) != null) {
                        return chain.proceed(request.newBuilder().removeHeader(ApiUrls.UPLOAD_HEADER_TAG).build());
                    }
                    // The token is read on each request, so a log-in or log-out applies to the
                    // next call without rebuilding the client. With no signed-in user the request
                    // is sent unchanged.
                    String token = LoginManager.isLogin() ? LoginManager.getToken() : null;
                    return chain.proceed(token == null ? request
                            : request.newBuilder().header("Authorization", "Bearer " + token).build());
                })
                .build();
    }

    public static <T> T createService(Class<T> service) {
        // A new Retrofit is built per call, so the base URL property is read when a service is
        // created; a later change only reaches services created afterwards.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, ApiUrls.BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }

    public static <T> ObservableTransformer<T, T> schedulerTransformer() {
        // Observers are called on the Android main thread, so callbacks may touch views.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
