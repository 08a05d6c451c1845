/*
 * Builds the app's networking graph and the services that sit on it, one instance of each per
 * component. Main API traffic runs through MainApiClient, whose interceptors pick the host, switch
 * to cache-only requests when a DNS probe fails, add auth and rewrite cache headers. It then goes
 * through a Retrofit whose Gson has custom list and date deserializers. The data client shares
 * host selection and auth but has no cache, chat gets a bare client, and analytics gets its own
 * auth and shorter timeouts. AuthInterceptor is built on a separate client so that it never
 * depends on MainApiClient.
 */
package com.tornebex.corvamobile.di.modules;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.tornebex.corvamobile.TornebexApplication;
import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.models.assets.Asset;
import com.tornebex.corvamobile.models.assets.wellhub.WellhubAppCategory;
import com.tornebex.corvamobile.models.assets.wellhub.files.WellhubFileEntry;
import com.tornebex.corvamobile.models.deserializers.AssetListDeserializer;
import com.tornebex.corvamobile.models.deserializers.DateDeserializer;
import com.tornebex.corvamobile.models.deserializers.WellhubAppsDeserializer;
import com.tornebex.corvamobile.models.deserializers.WellhubFileEntryDeserializer;
import com.tornebex.corvamobile.models.deserializers.WellhubFilesDeserializer;
import com.tornebex.corvamobile.network.AnalyticsApiService;
import com.tornebex.corvamobile.network.AnalyticsAuthInterceptor;
import com.tornebex.corvamobile.network.ApiManager;
import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.network.AuthInterceptor;
import com.tornebex.corvamobile.network.ChatApiService;
import com.tornebex.corvamobile.network.DataApiService;
import com.tornebex.corvamobile.network.HostSelectionInterceptor;
import com.tornebex.corvamobile.network.socket.SocketEventService;
import com.tornebex.corvamobile.screens.assets.AssetsRepository;
import com.tornebex.corvamobile.screens.startup.LoginRepository;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import dagger.Provides;

import java.lang.reflect.Type;
import java.net.InetAddress;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Every provider is an instance method, so the component needs an instance of this module.
 * MainApiClient and DataApiClient are inner classes, so they are also created through that
 * instance.
 */
@dagger.Module
public class TornebexAppModule {


    //region Injections
    /***************************************************************
     * Services / Internals
     */

    @Provides
    @Singleton
    LoginRepository provideLoginRepository(ApiService apiService, TornebexApplication tornebexApplication) {
        // Both repositories receive the single ApiService, so every call they make runs through
        // MainApiClient's interceptors and its disk cache.
        return new LoginRepository(apiService, tornebexApplication);
    }

    @Provides
    @Singleton
    AssetsRepository provideAssetsRepository(ApiService apiService, LoginRepository loginRepository) {
        // This LoginRepository is the same instance that provideSocketEventService passes on, so
        // the assets and socket code share it.
        return new AssetsRepository(apiService, loginRepository);
    }

    /**
     * Assembles the cached, auth-carrying client behind the main Retrofit. The three timeouts use
     * REQUEST_TIMEOUT, which is 40 seconds.
     */
    @Provides
    @Singleton
    MainApiClient provideMainApiClient(Context context, AuthInterceptor authInterceptor, HttpLoggingInterceptor httpLoggingInterceptor) {
        OkHttpClient apiClient;
        Interceptor cacheInterceptor, offlineInterceptor;

        cacheInterceptor = chain -> {
            Response response = chain.proceed(chain.request());
            // re-write response header to force use of cache
            return response.newBuilder()
                    .header("Cache-Control", "public, max-age=" + 1)
                    .removeHeader("Pragma")
                    .build();
        };

        // when offline, only serve cached responses up to 30 days old
        offlineInterceptor = chain -> {
            Request request = chain.request();
            // isInternetAvailable does a blocking DNS lookup on the calling thread for every
            // request through this client. When it fails, max-stale is 60*60*24*30 = 2,592,000
            // seconds. With only-if-cached, OkHttp answers from the cache without touching the
            // network, and returns a 504 response when no usable entry exists.
            if (!isInternetAvailable()) {
                request = request.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 30)
                        .removeHeader("Pragma")
                        .build();
            }
            return chain.proceed(request);
        };
        // 10 * 1024 * 1024 = 10,485,760 bytes of disk cache, stored under the app's cache
        // directory.
        int cacheSize = 10 * 1024 * 1024;
        Cache cache = new Cache(context.getCacheDir(), cacheSize);

        // Application interceptors run in the order added: host selection, then the offline check,
        // then auth, then logging when present. The network interceptor runs only after OkHttp's
        // cache lookup misses, so cached replies never pass through it.
        OkHttpClient.Builder mainBuilder = new OkHttpClient.Builder()
                .connectTimeout(TornebexAppModule.REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TornebexAppModule.REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TornebexAppModule.REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new HostSelectionInterceptor(HostSelectionInterceptor.ApiSpace.MAIN))
                .addInterceptor(offlineInterceptor)
                .addNetworkInterceptor(cacheInterceptor)
                .addInterceptor(authInterceptor);
        // Logging is attached only to debuggable builds. Because it is added last, it sees the
        // request after host selection, the offline header and auth have all been applied.
        if (isDebuggable(context)) {
            mainBuilder.addInterceptor(httpLoggingInterceptor);
        }
        // The cache is what makes the offline and max-age rewrites mean anything. Without it,
        // every only-if-cached request would end in a 504.
        apiClient = mainBuilder
                .cache(cache)
                .build();

        // Wrapping the client gives it a distinct type, so the component can tell it apart from
        // DataApiClient even though both hold an OkHttpClient.
        return new MainApiClient(apiClient);
    }

    /**
     * Uses the same timeouts, auth and debug logging as the main client, but selects the DATA
     * host. It has no cache and no offline or cache-header interceptors, so data requests always
     * go to the network.
     */
    @Provides
    @Singleton
    DataApiClient provideDataApiClient(Context context, AuthInterceptor authInterceptor, HttpLoggingInterceptor httpLoggingInterceptor) {
        OkHttpClient apiClient;

        OkHttpClient.Builder dataBuilder = new OkHttpClient.Builder()
                .connectTimeout(TornebexAppModule.REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TornebexAppModule.REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TornebexAppModule.REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new HostSelectionInterceptor(HostSelectionInterceptor.ApiSpace.DATA))
                .addInterceptor(authInterceptor);
        if (isDebuggable(context)) {
            dataBuilder.addInterceptor(httpLoggingInterceptor);
        }
        apiClient = dataBuilder.build();

        return new DataApiClient(apiClient);
    }

    /**
     * Builds the Retrofit that backs ApiService and ApiManager. It creates its own configured Gson
     * instead of using the plain one from provideGson.
     */
    @Provides
    @Singleton
    Retrofit provideApiRetrofit(MainApiClient mainApiClient) {

        Retrofit retrofit;
        Gson gson;
        GsonBuilder gsonBuilder;


        gsonBuilder = new GsonBuilder();
        // Dates use a two-digit year and a 24-hour clock. serializeNulls makes request bodies
        // carry null fields explicitly as JSON null instead of dropping them.
        gsonBuilder.setDateFormat("MM/dd/yy HH:mm");
        gsonBuilder.serializeNulls();

        // Each TypeToken captures the full generic type. Gson matches registered adapters on that
        // exact type, so only endpoints declared as these exact types are routed to the custom
        // deserializers.
        Type assetListType = new TypeToken<List<Asset>>(){}.getType();
        Type appCategoryListType = new TypeToken<List<WellhubAppCategory>>(){}.getType();
        Type fileEntryListType = new TypeToken<List<WellhubFileEntry>>(){}.getType();
        Type singleFileEntryType = new TypeToken<WellhubFileEntry>(){}.getType();

        AssetListDeserializer assetListDeserializer = new AssetListDeserializer();
        WellhubAppsDeserializer wellhubAppsDeserializer = new WellhubAppsDeserializer();
        WellhubFilesDeserializer wellhubFilesDeserializer = new WellhubFilesDeserializer();
        WellhubFileEntryDeserializer wellhubFileEntryDeserializer = new WellhubFileEntryDeserializer();

        gsonBuilder.registerTypeAdapter(assetListType, assetListDeserializer);
        gsonBuilder.registerTypeAdapter(appCategoryListType, wellhubAppsDeserializer);
        gsonBuilder.registerTypeAdapter(fileEntryListType, wellhubFilesDeserializer);
        gsonBuilder.registerTypeAdapter(singleFileEntryType, wellhubFileEntryDeserializer);
        // The Date deserializer uses the same pattern passed to setDateFormat, so dates are read
        // with the format that requests are written with.
        gsonBuilder.registerTypeAdapter(new TypeToken<Date>() {
        }.getType(), new DateDeserializer<Date>("MM/dd/yy HH:mm"));
        gson = gsonBuilder.create();

        // Calls made through this Retrofit use MainApiClient and the configured Gson above.
        retrofit = new Retrofit.Builder()
                .client(mainApiClient.client)
                .baseUrl("https://api.app.example/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        return retrofit;
    }

    @Provides
    @Singleton
    SocketEventService provideSocketEventService(LoginRepository loginRepository) {
        // Receives the shared LoginRepository singleton.
        return new SocketEventService(loginRepository);
    }



    /*****************
     * Networking
     */

    @Provides
    @Singleton
    ApiManager provideApiManager(ApiService apiService, Retrofit retrofit) {
        // ApiManager gets both the ApiService and the Retrofit it was created from, so the two use
        // the same client and converter.
        return new ApiManager(apiService, retrofit);
    }

    @Provides
    @Singleton
    ApiService provideApiService(Retrofit retrofit) {
        // retrofit.create returns a proxy that implements ApiService. Each of its calls goes
        // through MainApiClient and the custom Gson.
        return retrofit.create(ApiService.class);
    }

    /**
     * Gives AuthInterceptor its own ApiService on a separate client. Reusing the main ApiService
     * would form a cycle: ApiService needs the main Retrofit, which needs MainApiClient, which
     * needs this interceptor. Calls made this way get MAIN host selection but no cache, offline
     * handling, auth or logging.
     */
    @Provides
    @Singleton
    AuthInterceptor provideAuthInterceptor() {
        OkHttpClient apiClient;
        Retrofit retrofit;

        apiClient = new OkHttpClient.Builder()
                .connectTimeout(TornebexAppModule.REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TornebexAppModule.REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TornebexAppModule.REQUEST_TIMEOUT, TimeUnit.SECONDS)

                .addInterceptor(new HostSelectionInterceptor(HostSelectionInterceptor.ApiSpace.MAIN))
                .build();


        // GsonConverterFactory.create() with no argument uses a default Gson. Responses decoded
        // through this service therefore skip the custom date pattern and list deserializers.
        retrofit = new Retrofit.Builder()
                .client(apiClient)
                .baseUrl("https://api.app.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return new AuthInterceptor(retrofit.create(ApiService.class));
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor provideLoggingInterceptor() {
        // BODY level logs full headers and bodies. This one instance is shared by the main, data
        // and analytics clients, and only in debuggable builds.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        return httpLoggingInterceptor;
    }

    @Provides
    @Singleton
    Gson provideGson() {
        // A default Gson with no date pattern or custom adapters. It is injected into the data,
        // chat and analytics Retrofits.
        return new GsonBuilder().create();
    }

    @Provides
    @Singleton
    DataApiService provideDataApiService(Gson gson, DataApiClient dataApiClient) {
        Retrofit retrofit;
        // The data Retrofit sits on DataApiClient, so its calls get DATA host selection and auth
        // but no caching.
        retrofit = new Retrofit.Builder()
                .client(dataApiClient.client)
                .baseUrl("https://data.app.example/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        return retrofit.create(DataApiService.class);
    }

    @Provides
    @Singleton
    ChatApiService provideChatApiService(Gson gson) {
        OkHttpClient okHttpClient;
        Retrofit chatRetrofit;

        // The chat client has only the 40-second timeouts: no host selection, auth or logging
        // interceptors. Requests therefore reach the chat base URL unchanged.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(TornebexAppModule.REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TornebexAppModule.REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TornebexAppModule.REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .build();

        chatRetrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl("https://chat.app.example/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        return chatRetrofit.create(ChatApiService.class);
    }

    @Provides
    @Singleton
    AnalyticsService provideAnalyticsService(Context context, HttpLoggingInterceptor httpLoggingInterceptor, Gson gson) {

        // The analytics auth interceptor runs first, so when debug logging is attached it logs
        // requests that already carry that auth.
        OkHttpClient.Builder analyticsBuilder = new OkHttpClient.Builder()
                .addInterceptor(new AnalyticsAuthInterceptor());
        if (isDebuggable(context)) {
            analyticsBuilder.addInterceptor(httpLoggingInterceptor);
        }
        // callTimeout caps the whole call at 15 seconds, while the other three cap single connect,
        // read or write phases. For example, a call whose individual reads each finish within 15
        // seconds is still cancelled once the whole exchange passes 15 seconds.
        OkHttpClient httpClient = analyticsBuilder
                .callTimeout(15, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();

        Retrofit analyticsRetrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl("https://api.vitally.io/analytics/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        AnalyticsApiService analyticsApiService = analyticsRetrofit.create(AnalyticsApiService.class);

        // AnalyticsService also receives the Context and the default Gson.
        return new AnalyticsService(analyticsApiService, context, gson);
    }
    //endregion

    //region Utility methods
    private static boolean isDebuggable(Context context) {
        // A non-zero result of the bitwise AND means the FLAG_DEBUGGABLE bit is set in the
        // application's flags.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Used only by offlineInterceptor to decide between normal and cache-only requests.
     */
    public boolean isInternetAvailable() {
        try {
            // Resolving a fixed public host name blocks until DNS answers or fails.
            InetAddress ipAddr = InetAddress.getByName("google.com");
            return !ipAddr.equals("");

        } catch (Exception e) {
            // Any exception, including an unresolvable host, counts as offline, which switches
            // requests to cache-only mode.
            return false;
        }

    }
    //endregion

    private static int REQUEST_TIMEOUT = 40;

    /**
     * Type wrapper so the cached main OkHttpClient can be bound and injected separately from the
     * data client.
     */
    public class MainApiClient {
        public final OkHttpClient client;

        public MainApiClient(OkHttpClient client) {
            this.client = client;
        }
    }

    /**
     * Type wrapper for the uncached data OkHttpClient, consumed only by provideDataApiService.
     */
    public class DataApiClient {
        public final OkHttpClient client;

        public DataApiClient(OkHttpClient client) {
            this.client = client;
        }
    }

    @Provides
    @Singleton
    Context provideContext(TornebexApplication application) {
        // Any injected Context is the application object itself.
        return application;
    }
}
