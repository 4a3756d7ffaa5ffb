/*
 * Turns a HeadersV2ConfigurationRequestParams into a JSON GET on zero_headers_ping_params_v2 and
 * returns the response body as a string. Required fields are always sent; headwind values and
 * consented carriers are added only when present. A bypass flag is added only when a shared
 * preference enables it. The friendly name matches the one the fetcher's direct ping sends.
 */
package com.facebook.fos.headersv2.fb4aorca;

import com.facebook.common.string.StringUtil;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.InjectionContext;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.Ultralight;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;
import com.facebook.ultralight.UL;
import com.facebook.zero.common.constants.ZeroPrefKeys;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

@Dependencies
@Nullsafe(Nullsafe.Mode.LOCAL)
public class HeadersV2ConfigurationRequestMethod implements ApiMethod {
    private final Lazy<FbSharedPreferences> sharedPreferences;
    private InjectionContext injectionContext;

    @Inject
    public HeadersV2ConfigurationRequestMethod(InjectorLike injector) {
        this.sharedPreferences = ApplicationScope.getLazy(UL.id.fbSharedPreferences);
        this.injectionContext = new InjectionContext(0, injector);
    }

    @Override
    public final ApiRequest createRequest(Object request) {
        HeadersV2ConfigurationRequestParams headersConfigurationRequestParams = (HeadersV2ConfigurationRequestParams) request;
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("logged_out_id", headersConfigurationRequestParams.loggedOutId));
        // clientId may be null here, since the fetcher passes its nullable client id straight into
        // the params.
        params.add(new BasicNameValuePair("c", headersConfigurationRequestParams.clientId));
        params.add(new BasicNameValuePair("interface", headersConfigurationRequestParams.networkInterface));
        params.add(new BasicNameValuePair("reason", headersConfigurationRequestParams.reason));
        // Only a positive version is sent, so 0 or a negative value leaves headwind_version out.
        if (headersConfigurationRequestParams.headwindVersion > 0) {
            params.add(new BasicNameValuePair("headwind_version", String.valueOf(headersConfigurationRequestParams.headwindVersion)));
        }
        // StringUtil.isEmpty treats null and "" alike, so either omits the cursor.
        if (!StringUtil.isEmpty((CharSequence) headersConfigurationRequestParams.headwindCursor)) {
            params.add(new BasicNameValuePair("headwind_cursor", headersConfigurationRequestParams.headwindCursor));
        }
        params.add(new BasicNameValuePair("is_banner_seen", String.valueOf(headersConfigurationRequestParams.isBannerSeen)));
        params.add(new BasicNameValuePair("is_opted_out", String.valueOf(headersConfigurationRequestParams.isOptedOut)));
        // ZeroPrefKeys is resolved on each call; an unset preference reads as false and adds
        // nothing.
        if (this.sharedPreferences.get().getBoolean(((ZeroPrefKeys) Ultralight.get(UL.id.zeroPrefKeys, this.injectionContext)).getBypassWifiCheckKey(), false)) {
            params.add(new BasicNameValuePair("bypass_wifi_check", "true"));
        }
        if (!StringUtil.isEmpty((CharSequence) headersConfigurationRequestParams.consentedCarriers)) {
            params.add(new BasicNameValuePair("consented_carriers", headersConfigurationRequestParams.consentedCarriers));
        }
        // fields is concatenated into the path, and the other values go as the request parameters.
        return ApiRequest.newBuilder().setFriendlyName("headersConfigurationParamsV2").setMethod("GET").setPath("zero_headers_ping_params_v2?fields=" + headersConfigurationRequestParams.fields).setParameters(params).setResponseType(ApiResponseType.JSON).setRequestPriority(RequestPriority.INTERACTIVE).build();
    }

    @Override
    public final Object parseResponse(Object request, ApiResponse apiResponse) throws Exception {
        // Error responses surface as exceptions here, before the body is read.
        apiResponse.throwIfError();
        return apiResponse.getResponseBody().toString();
    }
}
