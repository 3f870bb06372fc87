/*
 * Holds the app's single HTTP setup: a process-wide instance whose Config the caller fills, turned
 * into a Retrofit client on the first createApi call. That client adds Config's headers to every
 * request, can send requests to a backend named by a system property, and optionally caches and
 * logs. config() discards the built client, so settings changed through it apply to APIs created
 * afterwards. Within this class the context from init only supplies the cache directory, and the
 * static disposable set holds running requests that observers add and remove.
 */
package com.veldazo.library.httpapi;

import android.app.Application;
import android.content.Context;

import com.veldazo.library.httpapi.gson.GsonConverterFactory;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the one Retrofit client the app's APIs are created from, as config() describes it.
 * The Java system property {@value #BACKEND_PROPERTY} (for example http://127.0.0.1:8080) sends every request,
 * to the base URL or to any absolute URL, to that server instead; without it the URLs stand as written.
 */
public class RxHttpUtils {
    public static final String BACKEND_PROPERTY = "mibenia.backend";
    private static RxHttpUtils instance;
    private static Context context;
    /**
     * Shared by all requests; observers add a Disposable when subscribed and delete it when
     * finished.
     */
    private static final CompositeDisposable disposables = new CompositeDisposable();
    private final Config config = new Config();
    private Retrofit retrofit;

    public static synchronized RxHttpUtils getInstance() {
        if (instance == null) {
            instance = new RxHttpUtils();
        }
        return instance;
    }

    public RxHttpUtils init(Application application) {
        context = application;
        return this;
    }

    public static Context getContext() {
        return context;
    }

    public Config config() {
        // Dropping the built client makes retrofit() rebuild from the changed settings on the next
        // createApi; APIs created earlier keep the old client.
        retrofit = null;
        return config;
    }

    public static <T> T createApi(Class<T> api) {
        return getInstance().retrofit().create(api);
    }

    public static void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /** Forgets a finished request, so that neither it nor its observer stays held. */
    public static void removeDisposable(Disposable disposable) {
        // delete only takes the Disposable out of the set without disposing it, unlike remove.
        disposables.delete(disposable);
    }

    private synchronized Retrofit retrofit() {
        if (retrofit == null) {
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .readTimeout(config.readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(config.writeTimeout, TimeUnit.SECONDS)
                    .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request.Builder request = chain.request().newBuilder();
                        for (Map.Entry<String, Object> header : config.headers.entrySet()) {
                            // header replaces any same-named header already on the request; values
                            // become text through String.valueOf.
                            request.header(header.getKey(), String.valueOf(header.getValue()));
                        }
                        // The property is read for each request, so setting or clearing it takes
                        // effect without a rebuild; a malformed value makes HttpUrl.get throw.
                        HttpUrl backend = backend();
                        if (backend != null) {
                            request.url(chain.request().url().newBuilder().scheme(backend.scheme())
                                    .host(backend.host()).port(backend.port()).build());
                        }
                        return chain.proceed(request.build());
                    });
            // Without init there is no cache directory, so no cache is added even when requested;
            // the cache is capped at 10 MB.
            if (config.cache && context != null) {
                client.cache(new Cache(new File(context.getCacheDir(), "http"), 10 * 1024 * 1024));
            }
            if (config.log) {
                // Added after the header interceptor, so the log shows the request with headers
                // and backend already applied.
                client.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
            }
            retrofit = new Retrofit.Builder()
                    .baseUrl(config.baseUrl)
                    .client(client.build())
                    .addConverterFactory(new GsonConverterFactory())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    private static HttpUrl backend() {
        String backend = System.getProperty(BACKEND_PROPERTY);
        return backend == null || backend.isEmpty() ? null : HttpUrl.get(backend);
    }

    /**
     * The client's settings; each setter returns this for chaining.
     */
    public static class Config {
        private String baseUrl;
        private boolean cache;
        private boolean log;
        private final Map<String, Object> headers = new HashMap<>();
        private long readTimeout = 10;
        private long writeTimeout = 10;
        private long connectTimeout = 10;

        public Config setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Config setCache() {
            cache = true;
            return this;
        }

        public Config setHeaders(Map<String, Object> headers) {
            // Merges into the headers already set; a later call never removes earlier keys.
            this.headers.putAll(headers);
            return this;
        }

        public Config setReadTimeout(long seconds) {
            readTimeout = seconds;
            return this;
        }

        public Config setWriteTimeout(long seconds) {
            writeTimeout = seconds;
            return this;
        }

        public Config setConnectTimeout(long seconds) {
            connectTimeout = seconds;
            return this;
        }

        public Config setLog(boolean log) {
            this.log = log;
            return this;
        }
    }
}
