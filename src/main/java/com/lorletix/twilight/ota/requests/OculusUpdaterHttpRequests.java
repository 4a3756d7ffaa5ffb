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
import okhttp3.RealCall;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

/**
 * Fetches update metadata from the graph API and downloads bundle files with OkHttp.
 */
public class OculusUpdaterHttpRequests implements UpdaterHttpRequests {
  private final String accessToken;

  public OculusUpdaterHttpRequests(String accessToken) {
    this.accessToken = accessToken;
  }

  @Override
  public final UpdateMetadata a(Context context) {
    OverTheAirBundleInfo bundleInfo = OverTheAirBundleInfo.a(context);
    String version = bundleInfo.b;
    int bundleId = bundleInfo.a();

    String appId = new FbRNAppInfoProvider(context).b;
    String accountId = FBLoginAuthHelper.b(context);
    String fields = UpdateMetadata.k();
    String sandboxSubdomain = PreferenceManager.getDefaultSharedPreferences(context)
        .getString("sandbox_subdomain", "");
    // Optional sandbox prefix for the API host, always ending in a dot
    String hostPrefix = !sandboxSubdomain.isEmpty() && !sandboxSubdomain.endsWith(".")
        ? sandboxSubdomain + "."
        : sandboxSubdomain;
    String deviceUuid = new UniqueDeviceIdProvider(context).get();
    // With sandbox_subdomain "dev" or "dev." the host is graph.dev.vr-platform.example. With an
    // empty value it is graph.vr-platform.example.
    HttpUrl url = (new HttpUrl.Builder()).a("https")
        .b(String.format(Locale.US, "graph.%svr-platform.example", hostPrefix))
        .c("react_native_update")
        .b("fields", fields)
        .a("version_name", version)
        .a("version_code", Integer.toString(bundleId))
        .a("custom_app_id", appId)
        .a("custom_device_id", deviceUuid)
        .a("custom_user_id", accountId)
        .b();

    String userAgent = FbUserAgentUtil.b(context);
    String authToken = FBLoginAuthHelper.a(context);
    if (authToken == null || authToken.isEmpty()) {
      // Fall back to an app token when no user is logged in
      authToken = String.format(Locale.US, "OC|%s|", this.accessToken);
    }
    // The user token, or the app token fallback, goes in a Bearer Authorization header. An access
    // token "T" yields the fallback "OC|T|".
    Request request = (new Request.Builder()).b("Accept", "application/json")
        .a("User-agent", userAgent)
        .b(
            "Authorization",
            String.format(
                Locale.US,
                "Bearer %s",
                authToken))
        .a(url)
        .a();

    Response response = null;
    // A failed connection, a non-success status or unparsable JSON is logged and returns
    // UpdateMetadata.a rather than throwing.
    try {
      response = RealCall.a(
          OkHttpClientProvider.a(),
          request,
          false)
          .b();
    } catch (IOException e) {
      BLog.a("AutoUpdaterImpl", e, "Failed to connect");
      return UpdateMetadata.a;
    }

    ResponseBody responseBody = response.g;
    if (!response.a()) {
      BLog.a(
          "AutoUpdaterImpl",
          "Failed to connect, (%d) %s",
          response.c,
          response.d);
      responseBody.g();

      return UpdateMetadata.a;
    } else {
      JsonReader reader = new JsonReader(responseBody.f());
      try {
        return UpdateResponseUtils.a(reader);
      } catch (IOException e) {
        BLog.a("AutoUpdaterImpl", "Failed to parse Update Metadata JSON", e);
        return UpdateMetadata.a;
      } finally {
        // The body is closed whether parsing succeeds or fails.
        responseBody.close();
      }
    }
  }

  /**
   * A non-success status throws OtaUpdateException. IOExceptions from the call reach the caller.
   */
  @Override
  public final void a(String url, File outputFile)
      throws IOException {
    Request request = (new Request.Builder()).a(url).a();
    Response response = RealCall.a(OkHttpClientProvider.a(), request, false).b();
    if (!response.a()) {
      throw new OtaUpdateException("Failed to download, (" + response.c + ") " + response.d);
    } else {
      BufferedSink out = Okio.a(Okio.a(outputFile));
      ResponseBody body = response.g;
      out.a(body.c());
      out.close();
    }
  }
}
