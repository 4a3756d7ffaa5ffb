/*
 * Implements the updater's two network calls over the shared OkHttp client from
 * OkHttpClientProvider. fetchMetadata builds a Graph API request to react_native_update that
 * carries the app's version name and code and the login token, then parses the JSON reply with
 * UpdateResponseUtils. It returns null on connection, HTTP-status and parse failures alike.
 * download streams a response body into a file and throws on failure. The only state is the
 * version pair fixed at construction.
 */
package com.facebook.fbreact.autoupdater.okhttp;

import android.content.Context;
import android.util.JsonReader;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.debug.log.BLog;
import com.facebook.fbreact.autoupdater.UpdateMetadata;
import com.facebook.fbreact.autoupdater.UpdaterHttpRequests;
import com.facebook.fbreact.autoupdater.otacommon.UpdateResponseUtils;
import com.facebook.react.modules.network.OkHttpClientProvider;

import java.io.File;
import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

/** An OkHttp-specific implementation of {@link UpdaterHttpRequests}. */
public class UpdaterOkHttpRequests implements UpdaterHttpRequests {

  private String versionName;
  private int versionCode;

  /**
   * The pair is sent unchanged on every metadata request, e.g. versionCode 123 becomes the query
   * parameter version_code=123.
   */
  UpdaterOkHttpRequests(String versionName, int versionCode) {
    this.versionName = versionName;
    this.versionCode = versionCode;
  }

  @Override
  @Nullable
  public final UpdateMetadata fetchMetadata(Context context) {
    String authToken = FBLoginAuthHelper.getAccessToken(context);
    String fields = UpdateMetadata.getQueryFields();
    // The base URL comes from the api.endpoint system property, with graph.facebook.com as the
    // default; HttpUrl.get throws IllegalArgumentException if the property holds a malformed URL.
    HttpUrl url =
        HttpUrl.get(System.getProperty("api.endpoint", "https://graph.facebook.com"))
            .newBuilder()
            .addPathSegment("v3.1")
            .addPathSegment("react_native_update")
            .addQueryParameter("fields", fields)
            .addQueryParameter("version_name", versionName)
            .addQueryParameter("version_code", Integer.toString(versionCode))
            .build();

    Request request =
        new Request.Builder()
            .header("Authorization", "OAuth " + authToken)
            .header("Accept", "application/json")
            .url(url)
            .build();
    Response response;
    try {
      // execute() is synchronous and blocks the calling thread until the reply headers arrive, so
      // callers must already be off the main thread, as the IntentService worker is.
      response = OkHttpClientProvider.getOkHttpClient().newCall(request).execute();
    } catch (IOException ioe) {
      BLog.error("AutoUpdaterImpl", ioe, "Failed to connect");
      return null;
    }
    ResponseBody responseBody = response.body();
    // On a non-2xx status the body is closed before returning so the connection is released; the
    // caller sees the same null as for a network error.
    if (!response.isSuccessful()) {
      BLog.error(
          "AutoUpdaterImpl",
          "Failed to connect, (%d) %s",
          response.code(),
          response.message());
      responseBody.close();
      return null;
    }

    JsonReader reader = new JsonReader(responseBody.charStream());
    UpdateMetadata responseObject = null;
    try {
      responseObject = UpdateResponseUtils.parseUpdateMetadata(reader);
    } catch (IOException e) {
      BLog.error("AutoUpdaterImpl", "Failed to parse Update Metadata JSON", e);
    } finally {
      // The body is closed whether parsing succeeds or throws; a parse failure leaves
      // responseObject null.
      responseBody.close();
    }

    return responseObject;
  }

  @Override
  public final void download(String url, File destFile) throws IOException {
    Request request = new Request.Builder().url(url).build();
    // Unlike fetchMetadata, connection failures here propagate to the caller as IOException.
    Response response = OkHttpClientProvider.getOkHttpClient().newCall(request).execute();
    try {
      if (response.isSuccessful()) {
        // Okio.sink(File) opens the file for overwrite, so earlier contents are replaced; a copy
        // that fails midway can leave a partial file behind.
        BufferedSink sink = Okio.buffer(Okio.sink(destFile));
        try {
          sink.writeAll(response.body().source());
        } finally {
          sink.close();
        }
      } else {
        // A bad status raises RuntimeException rather than IOException, so a caller that catches
        // only IOException will not catch it.
        throw new RuntimeException("Failed to download, (" + response.code() + ") " + response.message());
      }
    } finally {
      // The outer finally closes the body on every path, including after a successful copy or a
      // thrown status error.
      response.body().close();
    }
  }
}
