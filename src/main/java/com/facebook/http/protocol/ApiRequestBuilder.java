package com.facebook.http.protocol;

import com.facebook.http.interfaces.RequestPriority;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ApiRequestBuilder {
  @Nullable public String name;
  @Nullable public String friendlyName;
  public String method = "GET";
  public String relativeUri = "";
  @Nullable public List<NameValuePair> parameters;
  public ApiResponseType responseType = ApiResponseType.JSON;
  public boolean skipUserAuth;
  @Nullable public RequestPriority priority;

  public ApiRequestBuilder setFriendlyName(String friendlyName) {
    this.friendlyName = friendlyName;
    return this;
  }

  public ApiRequestBuilder setMethod(String method) {
    this.method = method;
    return this;
  }

  public ApiRequestBuilder setPath(String relativeUri) {
    this.relativeUri = relativeUri;
    return this;
  }

  public ApiRequestBuilder setParameters(List<? extends NameValuePair> parameters) {
    this.parameters = new ArrayList<>(parameters);
    return this;
  }

  /** Each entry becomes a parameter; values are sent as their string form. */
  public ApiRequestBuilder setParameters(Map<String, ?> parameters) {
    List<NameValuePair> list = new ArrayList<>();
    for (Map.Entry<String, ?> entry : parameters.entrySet()) {
      list.add(new BasicNameValuePair(entry.getKey(), String.valueOf(entry.getValue())));
    }
    this.parameters = list;
    return this;
  }

  public ApiRequestBuilder setResponseType(ApiResponseType responseType) {
    this.responseType = responseType;
    return this;
  }

  public ApiRequestBuilder setPriority(RequestPriority priority) {
    this.priority = priority;
    return this;
  }

  public ApiRequestBuilder setRequestPriority(RequestPriority priority) {
    return setPriority(priority);
  }

  public ApiRequest build() {
    return new ApiRequest(this);
  }
}
