/*
 * Keeps one process-wide GraphQL executor and forwards requests to it through execute. The
 * executor's endpoint URL, locale, auth token and user agent are fixed when it is built.
 * getInstance builds it lazily with the OCULUS config, and initialize rebuilds it when a different
 * config is asked for. Each build also registers a listener on the "LoginPreferences" store. A
 * change there clears the static instance and unregisters that listener, so the next getInstance
 * call builds a fresh executor with the current token.
 */
package com.lorletix.twilight.graphql;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.catalyst.modules.fbauth.RelayAPIConfigModule;
import com.facebook.fbreact.i18n.FbReactLocalesProvider;
import com.facebook.graphql.query.interfaces.IGraphQLQueryExecutor;
import com.facebook.graphql.query.interfaces.IGraphQLRequest;
import com.facebook.graphql.query.interfaces.IGraphQLResult;
import com.facebook.react.modules.network.OkHttpClientProvider;
import com.facebook.ultralight.Inject;
import com.google.common.util.concurrent.FutureCallback;
import com.lorletix.graphql.oculus.executor.OculusSchemaGraphQLQueryExecutor;
import com.lorletix.graphql.oculus.okhttp.OculusSchemaOkHttpNetworker;
import com.lorletix.twilight.appinfo.TwilightUserAgent;

import javax.annotation.Nullable;

import okhttp3.OkHttpClient;

public class GraphQLUtil {
    private static final String TAG = "GraphQLUtil";

    /**
     * Shared singleton. It is null before the first getInstance or initialize call, and null again
     * after a login preference change.
     */
    @Nullable public static GraphQLUtil instance;

    /**
     * Kept in a static field because SharedPreferences holds registered listeners only weakly;
     * without this strong reference the listener could be collected and never fire. Each
     * construction overwrites it with the newest listener.
     */
    @Nullable static SharedPreferences.OnSharedPreferenceChangeListener prefsListener;

    private GraphQLAuthConfig authConfig = GraphQLAuthConfig.OCULUS;

    private IGraphQLQueryExecutor queryExecutor;

    /**
     * Field initializers run before the constructor body, so this client already exists when the
     * networker below is built.
     */
    private final OkHttpClient httpClient = OkHttpClientProvider.getOkHttpClient();

    @Inject
    public GraphQLUtil() { }

    private GraphQLUtil(Context context) {
        this(context, GraphQLAuthConfig.OCULUS);
    }

    private GraphQLUtil(Context context, GraphQLAuthConfig authConfig) {
        this.authConfig = authConfig;

        final String graphqlPath = authConfig.getGraphqlPath();
        final String relayApp = RelayAPIConfigModule.getRelayApp(context);
        final String graphSubdomain = authConfig.getGraphSubdomain();
        final String graphDomain = authConfig.getGraphDomain();
        final String locale = FbReactLocalesProvider.getInstance().getLocale();
        final String baseURL =
                RelayAPIConfigModule.buildGraphQLUrl(
                        graphqlPath, relayApp, graphSubdomain, graphDomain, locale);
        // The token is read once here. A later token change reaches requests only by rebuilding
        // the instance, which the listener registered below triggers.
        final String authToken = authConfig.getAuthToken(context);

        String userAgent = TwilightUserAgent.getUserAgent();
        this.queryExecutor =
                OculusSchemaGraphQLQueryExecutor.create(
                        new OculusSchemaOkHttpNetworker(
                                httpClient, baseURL, authToken, null, userAgent),
                        context.getApplicationContext());

        // On a login change, drop the cached instance so the next one picks up the new auth token.
        prefsListener =
                FBLoginAuthHelper.createPreferenceChangeListener(
                        new FBLoginAuthHelper.AuthChangeListener() {
                            @Override
                            public final void onAuthChanged() {
                                instance = null;
                                context
                                        .getSharedPreferences("LoginPreferences", Context.MODE_PRIVATE)
                                        .unregisterOnSharedPreferenceChangeListener(prefsListener);
                            }
                        });
        context
                .getSharedPreferences("LoginPreferences", Context.MODE_PRIVATE)
                .registerOnSharedPreferenceChangeListener(prefsListener);
    }

    public static GraphQLUtil getInstance(Context context) {
        if (instance == null) {
            instance = new GraphQLUtil(context);
        }
        return instance;
    }

    public static void initialize(Context context, GraphQLAuthConfig authConfig) {
        // Rebuilds when nothing exists yet or when the config differs by identity. For example, an
        // instance built with OCULUS is kept when OCULUS is passed again, and replaced when
        // another config is passed.
        boolean differentAuthConfig = (instance == null || instance.authConfig != authConfig);
        if (differentAuthConfig) {
            instance = new GraphQLUtil(context, authConfig);
        }
    }

    @SuppressLint({"NewApi"})
    public final <T> void execute(IGraphQLRequest<T> request, FutureCallback<IGraphQLResult<T>> callback) {
        this.queryExecutor.execute(request, callback);
    }
}
