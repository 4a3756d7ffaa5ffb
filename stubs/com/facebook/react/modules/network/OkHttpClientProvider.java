// Stand-in for React Native's shared OkHttp client (React Native core is not in the tree).
package com.facebook.react.modules.network;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import okhttp3.OkHttpClient;

public class OkHttpClientProvider {
    @Nullable private static OkHttpClient client;
    @Nullable private static OkHttpClientFactory factory;

    /** Builds the clients handed out from now on. */
    public interface OkHttpClientFactory {
        OkHttpClient createNewNetworkModuleClient();
    }

    public static synchronized void setOkHttpClientFactory(@Nullable OkHttpClientFactory newFactory) {
        factory = newFactory;
        client = null;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = createClient();
        }
        return client;
    }

    public static OkHttpClient createClient() {
        if (factory != null) {
            return factory.createNewNetworkModuleClient();
        }
        return new OkHttpClient.Builder()
            .connectTimeout(0, TimeUnit.MILLISECONDS)
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .writeTimeout(0, TimeUnit.MILLISECONDS)
            .build();
    }
}
