package com.facebook.http.protocol;

import com.facebook.http.interfaces.RequestPriority;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import org.apache.http.NameValuePair;

/** A request to the app's API host: a path relative to the host, a method and parameters. */
public class ApiRequest {
  public final String friendlyName;
  public final String method;
  public final String relativeUri;
  public final List<NameValuePair> parameters;
  public final ApiResponseType responseType;
  public final boolean skipUserAuth;
  @Nullable public final RequestPriority priority;

  ApiRequest(ApiRequestBuilder builder) {
    this.friendlyName = builder.name != null ? builder.name : builder.friendlyName;
    this.method = builder.method;
    this.relativeUri = builder.relativeUri;
    this.parameters =
        builder.parameters == null
            ? Collections.<NameValuePair>emptyList()
            : Collections.unmodifiableList(builder.parameters);
    this.responseType = builder.responseType;
    this.skipUserAuth = builder.skipUserAuth;
    this.priority = builder.priority;
  }

  public static ApiRequestBuilder newBuilder() {
    return new ApiRequestBuilder();
  }
}
