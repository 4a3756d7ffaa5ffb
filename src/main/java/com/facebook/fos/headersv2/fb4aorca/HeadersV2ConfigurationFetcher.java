/*
 * Fetches the zero-rating headers configuration and reports each fetch as a Result holding an
 * error flag, the response body and a status code. fetchConfiguration takes one of two paths. On
 * API 21 and up, when capture is requested, it builds a form-encoded POST by hand and sends it
 * through CellularNetworkUtils. Otherwise it packs the parameters into a Bundle and runs the
 * "headers_configuration_request_v2" operation through the operation service. Both paths map their
 * raw output to Result on the caller's executor. Every dependency is held lazily, so none is
 * resolved until a fetch needs it.
 */
package com.facebook.fos.headersv2.fb4aorca;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.auth.viewercontext.ViewerContextManager;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.common.string.StringUtil;
import com.facebook.config.application.FbAppType;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.ErrorCode;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.InjectionContext;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopedOn;
import com.facebook.inject.Ultralight;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.security.uri.DomainResolver;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;
import com.facebook.ultralight.UL;
import com.facebook.zero.common.constants.ZeroPrefKeys;
import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

@ScopedOn(Application.class)
@Dependencies
@SuppressLint("BadImport-BadHttpURLConnection")
@Nullsafe(Nullsafe.Mode.LOCAL)
public class HeadersV2ConfigurationFetcher implements CallerContextable {
    private final Lazy<FbAppType> appType;
    private final Lazy<String> userAgent;
    private final Lazy<BlueServiceOperationFactory> operationFactory;
    private final Lazy<CellularNetworkUtils> cellularNetworkUtils;
    private final Lazy<DomainResolver> domainResolver;
    private final Lazy<FbSharedPreferences> preferences;
    private final Lazy<ViewerContextManager> viewerContextManager;
    private InjectionContext injectionContext;

    /**
     * Outcome of one fetch; statusCode is an HTTP status on the ping path but an ErrorCode integer
     * on the operation path, and 0 when no error code is known.
     */
    public static class Result {
        final boolean hasError;
        @Nullable
        final String body;
        final int statusCode;

        public Result(boolean hasError, @Nullable String body, int statusCode) {
            this.hasError = hasError;
            this.body = body;
            this.statusCode = statusCode;
        }
    }

    @Inject
    public HeadersV2ConfigurationFetcher(InjectorLike injector) {
        // The Ultralight lazies below resolve through this context, while the ApplicationScope
        // ones resolve from the application-wide scope.
        this.injectionContext = new InjectionContext(0, injector);
        this.operationFactory = Ultralight.getLazy(UL.id.blueServiceOperationFactory, this.injectionContext);
        this.viewerContextManager = Ultralight.getLazy(UL.id.viewerContextManager, this.injectionContext);
        this.userAgent = Ultralight.getLazy(UL.id.userAgent, this.injectionContext);
        this.appType = ApplicationScope.getLazy(UL.id.fbAppType);
        this.cellularNetworkUtils = Ultralight.getLazy(UL.id.cellularNetworkUtils, this.injectionContext);
        this.preferences = ApplicationScope.getLazy(UL.id.fbSharedPreferences);
        this.domainResolver = ApplicationScope.getLazy(UL.id.domainResolver);
    }

    private BlueServiceOperationFactory.OperationFuture startOperation(String str, Bundle bundle) {
        // The operation starts at once, and the returned future completes with the OperationResult
        // that fetchConfiguration maps to Result.
        return this.operationFactory.get().newInstance(str, bundle, 1, CallerContext.forClass(HeadersV2ConfigurationFetcher.class)).start();
    }

    protected final ListenableFuture<Result> fetchConfiguration(String loggedOutId, @Nullable String clientId, String networkInterface, String fields, String reason, int currentVersionIdx, @Nullable String headwindCursor, boolean shouldCaptureHttpRequest, Executor executor, boolean alreadySeen, boolean isOptedOut, String consentedCarriers) {
        // The direct path needs both API 21 and the capture flag; on it, currentVersionIdx,
        // headwindCursor, alreadySeen, isOptedOut and consentedCarriers are not sent.
        if (Build.VERSION.SDK_INT >= 21 && shouldCaptureHttpRequest) {
            return fetchConfigurationWithPing(loggedOutId, clientId, fields, reason, executor, networkInterface);
        }
        Bundle bundle = new Bundle();
        HeadersV2ConfigurationRequestParams params = new HeadersV2ConfigurationRequestParams(loggedOutId, clientId, networkInterface, fields, reason, currentVersionIdx, headwindCursor, alreadySeen, isOptedOut, consentedCarriers);
        // The request parameters travel to the operation as a Parcelable under this key.
        bundle.putParcelable("headersConfigurationRequestParams", params);
        return Futures.transform(startOperation("headers_configuration_request_v2", bundle), new Function() {
            @Override
            public Object apply(@Nullable Object input) {
                OperationResult result = (OperationResult) input;
                ErrorCode errorCode = result != null ? result.getErrorCode() : null;
                // A null result gives Result(false, null, 0); NO_ERROR gives hasError false with
                // NO_ERROR's integer as the status; any other code sets hasError and keeps the
                // body string.
                return new Result(errorCode != null && errorCode != ErrorCode.NO_ERROR, result != null ? result.getResultDataString() : null, errorCode != null ? errorCode.getAsInt() : 0);
            }
        }, executor);
    }

    // Sends the request directly through CellularNetworkUtils instead of the operation service.
    @RequiresApi(api = 21)
    private ListenableFuture<Result> fetchConfigurationWithPing(String loggedOutId, @Nullable String clientId, String fields, String reason, Executor executor, String defaultNetworkInterface) {
        // Token has the form "appId|clientToken" and is URL-encoded below with the other values.
        String accessToken = StringUtil.format("%s|%s", this.appType.get().getAppId(), this.appType.get().getClientToken());
        // The domain comes from the DOMAIN preference, falling back to the resolver's domain;
        // fields is appended to the query unencoded.
        String urlString = "https://b-graph." + this.preferences.get().getString(InternalHttpPrefKeys.DOMAIN, this.domainResolver.get().getDomain()) + "/zero_headers_ping_params_v2?fields=" + fields;
        try {
            // Null clientId becomes an empty value; the friendly name, caller class and default
            // network interface are inserted without encoding.
            String postData = StringUtil.format("logged_out_id=%s&c=%s&interface=mobile&reason=%s&method=GET&fb_api_req_friendly_name=%s&fb_api_caller_class=%s&access_token=%s&default_network_interface=%s", URLEncoder.encode(loggedOutId, "UTF-8"), clientId != null ? URLEncoder.encode(clientId, "UTF-8") : "", URLEncoder.encode(reason, "UTF-8"), "headersConfigurationParamsV2", "HeadersV2ConfigurationFetcher", URLEncoder.encode(accessToken, "UTF-8"), defaultNetworkInterface);
            Map<String, String> requestHeaders = new HashMap<>();
            requestHeaders.put("User-Agent", this.userAgent.get());
            // Marks the request with the cellular network override header, alongside the user
            // agent and the optional dogfood device id.
            requestHeaders.put("zero-http-cellular-network-override", "1");
            putDogfoodDeviceId(requestHeaders, this.preferences.get());
            ViewerContext viewerContext = this.viewerContextManager.get().getLoggedInViewerContext();
            // The logged-in context is compared by identity with the EMPTY sentinel, so OAuth is
            // added only when a real context is returned.
            if (viewerContext != ViewerContext.EMPTY_VIEWER_CONTEXT) {
                requestHeaders.put("Authorization", "OAuth " + viewerContext.getAuthToken());
            }
            return Futures.transform(this.cellularNetworkUtils.get().fetchNetwork(urlString, postData, CellularNetworkUtils.RequestType.POST, requestHeaders), new Function() {
                @Override
                public Object apply(Object input) {
                    CellularNetworkUtils.Result result = (CellularNetworkUtils.Result) input;
                    // Only exactly 200 counts as success, so a 204 is flagged as an error; the
                    // body is kept either way.
                    return new Result(result.statusCode != 200, result.responseBody, result.statusCode);
                }
            }, executor);
        } catch (UnsupportedEncodingException e) {
            // An encoding failure comes back as a failed future, so callers see it through the
            // same future instead of as a thrown exception.
            return Futures.immediateFailedFuture(e);
        }
    }

    /**
     * Adds the header only when the preference holds a value; an unset preference leaves the map
     * untouched.
     */
    public static void putDogfoodDeviceId(Map<String, String> headers, FbSharedPreferences prefs) {
        String deviceId = prefs.getString(ZeroPrefKeys.Companion.getDogfoodDeviceIdKey());
        if (deviceId != null) {
            headers.put("zero-dogfood-device-id", deviceId);
        }
    }
}
