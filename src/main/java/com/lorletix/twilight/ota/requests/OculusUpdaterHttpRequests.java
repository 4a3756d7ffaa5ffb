/*
 * Fetches over-the-air update metadata and downloads update bundles over HTTPS through the React
 * Native OkHttp client. fetchMetadata sends a GET to the react_native_update endpoint, sending the
 * installed bundle version plus app, device and user ids. It uses the logged-in user's token if
 * there is one, or an app token built from the constructor's value. download streams a response
 * body into a file and throws on a non-success status. The two methods share only the stored
 * access token.
 */
package com.lorletix.twilight.ota.requests;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.JsonReader;

import com.facebook.analytics2.logger.UniqueDeviceIdProvider;
import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.catalyst.modules.fbinfo.FbRNAppInfoProvider;
import com.facebook.catalyst.modules.useragent.FbUserAgentUtil;
import com.facebook.common.releng.exception.OtaUpdateException;
import com.facebook.debug.log.BLog;
import com.facebook.fbreact.autoupdater.OverTheAirBundleInfo;
import com.facebook.fbreact.autoupdater.UpdateMetadata;
import com.facebook.fbreact.autoupdater.UpdaterHttpRequests;
import com.facebook.fbreact.autoupdater.otacommon.UpdateResponseUtils;
import com.facebook.react.modules.network.OkHttpClientProvider;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

public class OculusUpdaterHttpRequests implements UpdaterHttpRequests {
  /**
   * Used only to build the app token when no user token is available.
   */
  private final String accessToken;

  public OculusUpdaterHttpRequests(String accessToken) {
    this.accessToken = accessToken;
  }

  @Override
  public final UpdateMetadata fetchMetadata(Context context) {
    // The installed bundle's version name and numeric version are sent as version_name and
    // version_code.
    OverTheAirBundleInfo bundleInfo = OverTheAirBundleInfo.create(context);
    String version = bundleInfo.versionName;
    int bundleId = bundleInfo.getVersion();

    String appId = new FbRNAppInfoProvider(context).getAppId();
    String accountId = FBLoginAuthHelper.getUserId(context);
    String fields = UpdateMetadata.getQueryFields();
    // A missing key gives an empty string and no prefix. A value of "dev" becomes "dev.", giving
    // host graph.dev.vr-platform.example, and "dev." is kept as is.
    String sandboxSubdomain = PreferenceManager.getDefaultSharedPreferences(context)
        .getString("sandbox_subdomain", "");
    // Optional sandbox prefix for the API host, always ending in a dot
    String hostPrefix = !sandboxSubdomain.isEmpty() && !sandboxSubdomain.endsWith(".")
        ? sandboxSubdomain + "."
        : sandboxSubdomain;
    String deviceUuid = new UniqueDeviceIdProvider(context).get();
    HttpUrl url = (new HttpUrl.Builder()).scheme("https")
        .host(String.format(Locale.US, "graph.%svr-platform.example", hostPrefix))
        .addPathSegment("react_native_update")
        .addQueryParameter("fields", fields)
        .addQueryParameter("version_name", version)
        .addQueryParameter("version_code", Integer.toString(bundleId))
        .addQueryParameter("custom_app_id", appId)
        .addQueryParameter("custom_device_id", deviceUuid)
        .addQueryParameter("custom_user_id", accountId)
        .build();

    String userAgent = FbUserAgentUtil.getUserAgent(context);
    String authToken = FBLoginAuthHelper.getAccessToken(context);
    // A null token and an empty token both count as not logged in.
    if (authToken == null || authToken.isEmpty()) {
      // Fall back to an app token when no user is logged in
      authToken = String.format(Locale.US, "OC|%s|", this.accessToken);
    }
    // header replaces any earlier value for its name, while addHeader appends one.
    Request request = (new Request.Builder()).header("Accept", "application/json")
        .addHeader("User-agent", userAgent)
        .header(
            "Authorization",
            String.format(
                Locale.US,
                "Bearer %s",
                authToken))
        .url(url)
        .build();

    Response response = null;
    // A failed connection, a non-success status or unparsable JSON is logged and returns
    // UpdateMetadata.NONE rather than throwing.
    try {
      // execute blocks the calling thread until the response headers arrive.
      response = OkHttpClientProvider.getOkHttpClient().newCall(request).execute();
    } catch (IOException e) {
      BLog.error("AutoUpdaterImpl", e, "Failed to connect");
      return UpdateMetadata.NONE;
    }

    ResponseBody responseBody = response.body();
    if (!response.isSuccessful()) {
      BLog.error(
          "AutoUpdaterImpl",
          "Failed to connect, (%d) %s",
          response.code(),
          response.message());
      // The body is closed on this error path as well, so the connection is freed.
      responseBody.close();

      return UpdateMetadata.NONE;
    } else {
      // The finally block closes the body whether parsing succeeds or throws.
      JsonReader reader = new JsonReader(responseBody.charStream());
      try {
        return UpdateResponseUtils.parseUpdateMetadata(reader);
      } catch (IOException e) {
        BLog.error("AutoUpdaterImpl", "Failed to parse Update Metadata JSON", e);
        return UpdateMetadata.NONE;
      } finally {
        responseBody.close();
      }
    }
  }

  @Override
  public final void download(String url, File outputFile)
      throws IOException {
    // The request carries no headers, and unlike fetchMetadata, IO failures propagate to the
    // caller.
    Request request = (new Request.Builder()).url(url).build();
    Response response = OkHttpClientProvider.getOkHttpClient().newCall(request).execute();
    try {
      if (!response.isSuccessful()) {
        // Thrown inside the try, so the outer finally still closes the response.
        throw new OtaUpdateException("Failed to download, (" + response.code() + ") " + response.message());
      } else {
        // Okio.sink(File) opens the file for writing without appending, so any old contents are
        // replaced by the body.
        BufferedSink out = Okio.buffer(Okio.sink(outputFile));
        ResponseBody body = response.body();
        try {
          out.writeAll(body.source());
        } finally {
          out.close();
        }
      }
    } finally {
      // Runs on every path, including the exception thrown for a non-success status.
      response.close();
    }
  }
}
