package com.facebook.lasso.login.api;

import com.facebook.common.build.BuildConstants;
import com.facebook.config.application.FbAppType;
import com.facebook.device_id.UniqueIdForDeviceHolder;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiRequestBuilder;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Eager;
import com.facebook.ultralight.Inject;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.http.message.BasicNameValuePair;

@Dependencies
public class KototoroLoginLogApiMethod implements ApiMethod {

  /**
   * Filled by injection. createRequest dereferences both, so it must not run before they are set.
   */
  private @Eager @Inject FbAppType appType;
  private @Eager @Inject UniqueIdForDeviceHolder deviceIdHolder;

  @Override
  public final ApiRequest createRequest(Object rawParams) {
    KototoroLoginLogApiMethod$Params params = (KototoroLoginLogApiMethod$Params) rawParams;
    List postParams = Lists.newArrayListWithCapacity(1);
    String appId = appType.appId;
    String appCreds = appId + "|" + appType.appKey;
    postParams.add(new BasicNameValuePair("app_id", appId));
    postParams.add(new BasicNameValuePair("app_version", Integer.toString(
        BuildConstants.getAppVersionCode())));
    postParams.add(new BasicNameValuePair("device_id", deviceIdHolder.getDeviceId()));
    // Wall-clock milliseconds taken when the request is built, not when it is sent.
    postParams.add(new BasicNameValuePair("client_time", Long.toString(
        System.currentTimeMillis())));
    postParams.add(new BasicNameValuePair("event_name", params.eventName));
    // The same "appId|appKey" token as the login request.
    postParams.add(new BasicNameValuePair("access_token", appCreds));

    ApiRequestBuilder builder = ApiRequest.newBuilder();
    builder.name = "/kototoro_log_events";
    builder.method = "POST";
    builder.relativeUri = "/kototoro_auth/log_events";
    builder.parameters = postParams;
    builder.responseType = ApiResponseType.JSON;
    builder = builder.setPriority(RequestPriority.INTERACTIVE);
    builder.skipUserAuth = true;
    return builder.build();
  }

  @Override
  public final Object parseResponse(Object params, ApiResponse response) {
    return null;
  }
}
