/*
 * Supplies the OkHttp3 analytics uploader with the React Native shared OkHttp client, a user agent
 * computed on each call, and a logged-out token. The client and token are both fixed when the
 * uploader is constructed.
 */
package com.lorletix.twilight.modules.analytics;

import android.content.Context;

import com.facebook.analytics2.uploader.okhttp3.OkHttp3AnalyticsUploader;
import com.facebook.catalyst.modules.useragent.FbUserAgentUtil;
import com.facebook.react.modules.network.OkHttpClientProvider;

import javax.annotation.Nullable;

import okhttp3.OkHttpClient;

public class TwilightAnalyticsUploader extends OkHttp3AnalyticsUploader {
    private final Context context;
    /**
     * Fetched once in the constructor and not re-read from the provider afterwards.
     */
    private final OkHttpClient okHttpClient;
    @Nullable
    private final String loggedOutToken;

    public TwilightAnalyticsUploader(Context context) {
        super(context);
        this.context = context;
        this.okHttpClient = OkHttpClientProvider.getOkHttpClient();
        // Built from app resources in the form appId|clientToken; the same string is returned for
        // the life of this uploader.
        this.loggedOutToken = TwilightLoggedOutTokenBuilder.buildLoggedOutToken(context);
    }

    @Override
    protected final OkHttpClient getOkHttpClient() {
        return this.okHttpClient;
    }

    @Override
    protected final String getUserAgent() {
        return FbUserAgentUtil.getUserAgent(this.context);
    }

    @Override
    @Nullable
    protected final String getLoggedOutToken() {
        return this.loggedOutToken;
    }
}
