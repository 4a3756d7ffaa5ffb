/*
 * Gets a session by POSTing the request's SDP offer to a fixed URL and reading answer.sdp from the
 * JSON reply. The call is synchronous: postRequest blocks for the whole HTTP exchange, and then
 * onSuccess or onError runs on the caller's thread, with fixed channel names and the sizes 1280
 * and 720 in the response.
 */
package com.facebook.cloudstreaming.request;

import com.facebook.cloudstreaming.rtccontroller.CloudStreamingException;
import com.facebook.infer.annotation.Nullsafe;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests a session from the passed URL and generates the response data in a CloudSessionResponse.
 *
 * <p>The CloudSessionResponse holds the response data from generated URL session.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class DebugSessionRequester implements CloudSessionRequester {
  private final String url;

  public DebugSessionRequester(String url) {
    this.url = url;
  }

  @Override
  public final void requestSession(CloudSessionRequest request, CloudRequestCallback callback) {
    // An I/O failure comes back as an empty string, which the JSON parser rejects, so it reaches
    // onError through the catch below.
    String response = postRequest(url, request.sdpOffer);
    try {
      JSONObject jsonResponse = new JSONObject(response);
      // optJSONObject gives null when answer is missing or is not an object, which selects the
      // error branch.
      JSONObject answerObj = jsonResponse.optJSONObject("answer");
      if (answerObj != null) {
        String sdp = answerObj.optString("sdp");
        callback.onSuccess(
            new CloudSessionResponse(sdp, "InputChannel", "ControlChannel", 1280, 720, false));
      } else {
        callback.onError(new CloudStreamingException("Session response has no answer"));
      }
    } catch (JSONException e) {
      callback.onError(new CloudStreamingException(e.toString()));
    }
  }

  /** Posts the data to the URL and returns the response body, or an empty string on I/O errors. */
  private static String postRequest(String urlString, String data) {
    try {
      URL url = new URL(urlString);
      byte[] postData = data.getBytes("UTF-8");

      HttpURLConnection conn = (HttpURLConnection) url.openConnection();
      try {
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // Content-Length must be the UTF-8 byte count, which is larger than the character count
        // for non-ASCII text.
        conn.setRequestProperty("Content-Length", String.valueOf(postData.length));
        conn.setDoOutput(true);
        OutputStream out = conn.getOutputStream();
        try {
          out.write(postData);
        } finally {
          out.close();
        }

        Reader in = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
        try {
          StringBuilder sb = new StringBuilder();
          char[] buffer = new char[4096];
          // Reads until read returns -1, appending only the chars just read so stale buffer
          // contents stay out.
          for (int read; (read = in.read(buffer)) >= 0; ) sb.append(buffer, 0, read);
          return sb.toString();
        } finally {
          in.close();
        }
      } finally {
        conn.disconnect();
      }
    } catch (IOException e) {
      // Any IOException, including one raised by getInputStream for an error HTTP status, becomes
      // an empty body.
      return "";
    }
  }
}
