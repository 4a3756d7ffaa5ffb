package com.facebook.fos.headersv2.fb4aorca;

import com.facebook.fos.headersv2.core.HeadersResponseListener;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.apache.http.util.EntityUtils;

/**
 * Turns an HTTP response into exactly one listener callback and returns the response unchanged.
 */
class HeadersHPingRequestMethod$1 implements ResponseHandler<HttpResponse> {
  final HeadersResponseListener listener;

  HeadersHPingRequestMethod$1(HeadersResponseListener listener) {
    this.listener = listener;
  }

  @Override
  public HttpResponse handleResponse(HttpResponse response) {
    return processResponse(response);
  }

  private HttpResponse processResponse(HttpResponse response) {
    if (response == null) {
      // A null response is reported as a null body with status -1.
      listener.onResponse((String) null, -1);
    } else {
      try {
        String responseBody = EntityUtils.toString(response.getEntity(), "UTF-8");
        listener.onResponse(responseBody, response.getStatusLine().getStatusCode());
      } catch (IOException error) {
        // The body could not be read, but the status line still is, so its code is passed along.
        listener.onError(error, response.getStatusLine().getStatusCode());
      }
    }
    return response;
  }
}
