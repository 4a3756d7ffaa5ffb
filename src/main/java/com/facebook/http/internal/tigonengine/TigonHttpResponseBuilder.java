/*
 * Converts a Tigon response into an Apache HttpResponse, using TigonHttpUtils for the reason
 * phrase and logging the status line through TigonHttpClientAdapterImpl.logSequence.
 */
package com.facebook.http.internal.tigonengine;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.tigon.TigonResponse;

import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.message.BasicHttpResponse;

/**
 * Static helper methods for building apache HTTP response objects from Tigon responses.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class TigonHttpResponseBuilder {

  /**
   * The version is always HTTP_1_1 whatever protocol was used. For an unknown status such as 299,
   * both the status line and the logged text become "299 299". Each map entry becomes one added
   * header.
   */
  public static HttpResponse buildResponse(int requestId, TigonResponse response) {
    String reasonPhrase = TigonHttpUtils.getReasonPhrase(response.statusCode);
    BasicHttpResponse httpResponse =
        new BasicHttpResponse(
            HttpVersion.HTTP_1_1,
            response.statusCode,
            reasonPhrase);
    TigonHttpClientAdapterImpl.logSequence(
        requestId,
        "response",
        response.statusCode + " " + reasonPhrase);

    for (Map.Entry<String, String> header : response.headers.entrySet()) {
      copyHeader(httpResponse, header);
    }
    return httpResponse;
  }

  private static void copyHeader(
      BasicHttpResponse httpResponse,
      Map.Entry<String, String> header) {
    httpResponse.addHeader(header.getKey(), header.getValue());
  }
}
