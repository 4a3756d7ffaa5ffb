/*
 * Performs the two network calls an over-the-air updater needs: fetching update metadata and
 * downloading a bundle file. The metadata call builds an https URL whose host can carry a sandbox
 * subdomain from the default preferences, and it adds the fields, version, app, device and user
 * query parameters. It authorizes with the user's access token or an app token built from a
 * resource. Connection, HTTP-status and JSON-parse failures are logged and return
 * UpdateMetadata.k() instead of throwing. The download instead throws on a failed status and
 * streams the body into the given file, closing the body on every path.
 */
package com.lorletix.twilight.ota;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.JsonReader;

import com.facebook.R;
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
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public class TwilightUpdaterHttpRequests implements UpdaterHttpRequests {
  /** Call Graph API and fetch <code>UpdateMetadata</code> for the current app. */
  @Override
  public final UpdateMetadata a(Context context) {
    OverTheAirBundleInfo bundleInfo = OverTheAirBundleInfo.a(context);
    String version_name = bundleInfo.a;
    int version_code = bundleInfo.b();
    String app_id = new FbRNAppInfoProvider(context).a;
    String user_id = FBLoginAuthHelper.getUserId(context);
    String metadata_fields = UpdateMetadata.m();

    // The host includes the optional sandbox subdomain, e.g. "dev" gives graph.dev.lorletix.com, and
    // none gives graph.lorletix.com.
    HttpUrl.Builder builder =
        new HttpUrl.Builder()
            .a("https")
            .b(
                String.format(
                    Locale.US,
                    "graph.%soculus.com",
                    getEffectiveSandboxSubdomain(context)))
            .c("react_native_update");

    // Append the "fields" query parameter as already encoded text.
    if (builder.g == null) {
      // The list is created on first use and holds names and values in alternating order, so the
      // "fields" name must be followed by its value, as the next add does.
      builder.g = new ArrayList();
    }
    builder.g.add(
        HttpUrl.a(
            "fields",
            " \"'<>#&=",
            true,
            false,
            true,
            true));
    builder.g.add(
        metadata_fields != null
            ? HttpUrl.a(
                metadata_fields,
                " \"'<>#&=",
                true,
                false,
                true,
                true)
            : null);

    // The remaining parameters are added after fields, so they follow it in the query string.
    HttpUrl url =
        builder
            .a("version_name", version_name)
            .a("version_code", Integer.toString(version_code))
            .a("custom_app_id", app_id)
            .a(
                "custom_device_id",
                new UniqueDeviceIdProvider(context).get())
            .a("custom_user_id", user_id)
            .b();

    String userAgent = FbUserAgentUtil.getUserAgent(context);
    // Without a user token, fall back to the app token.
    String accessToken = FBLoginAuthHelper.getAccessToken(context);
    // Both a null and an empty user token fall back; with an app id of "123", the header becomes
    // "Bearer OC|123|".
    if (accessToken == null || accessToken.isEmpty()) {
      String appId = context.getResources().getString(R.string.oc_app_id);
      accessToken = String.format(Locale.US, "OC|%s|", appId);
    }
    Request request =
        new Request.Builder()
            .b("Accept", "application/json")
            .a("User-agent", userAgent)
            .b(
                "Authorization",
                String.format(Locale.US, "Bearer %s", accessToken))
            .a(url)
            .a();
    Response response;
    try {
      OkHttpClient client = OkHttpClientProvider.getOkHttpClient();
      // Only an IOException from the call is caught here; it is logged and converted into
      // UpdateMetadata.k(), so the caller gets a value rather than an exception.
      response = client.a(request).b();
    } catch (IOException e) {
      BLog.w("AutoUpdaterImpl", e, "Failed to connect");
      return UpdateMetadata.k();
    }
    ResponseBody body = response.g;
    // On a non-success status, the code and message are logged and the body is closed quietly, so
    // a close error cannot replace the k() result.
    if (!response.a()) {
      BLog.w(
          "AutoUpdaterImpl", "Failed to connect, (%d) %s", response.c, response.d);
      try {
        body.f();
      } catch (IOException ignored) {
      }
      return UpdateMetadata.k();
    }
    // Reuse the body's character reader, creating it on first use.
    Reader reader = body.h;
    if (reader == null) {
      BufferedSource source = body.c();
      Charset charset = body.g();
      // The BOM-aware reader decodes with the charset the body reports.
      reader = new ResponseBody.BomAwareReader(source, charset);
      body.h = reader;
    }
    JsonReader jsonReader = new JsonReader(reader);
    try {
      // Parsing is delegated to UpdateResponseUtils; a parse IOException also yields k(), and the
      // finally block closes the body after both success and failure.
      return UpdateResponseUtils.a(jsonReader);
    } catch (IOException e) {
      BLog.w("AutoUpdaterImpl", "Failed to parse Update Metadata JSON", e);
      return UpdateMetadata.k();
    } finally {
      body.close();
    }
  }

  /** Download a bundle from a given <code>url</code> and save it to <code>outputFile</code>. */
  @Override
  public final void a(String url, File outputFile) throws IOException {
    Request request = new Request.Builder().a(url).a();
    OkHttpClient client = OkHttpClientProvider.getOkHttpClient();
    // Unlike the metadata call, connection IOExceptions propagate to the caller, as the throws
    // clause allows.
    Response response = client.a(request).b();
    if (!response.a()) {
      // The body is closed before throwing so the failed response does not stay open.
      response.g.close();
      throw new OtaUpdateException(
          "Failed to download, (" + response.c + ") " + response.d);
    }

    try {
      // The whole response source is written into outputFile; the sink is closed first, and the
      // outer finally then closes the body even if the write fails.
      BufferedSink sink = Okio.a(Okio.b(outputFile));
      try {
        sink.a(response.g.c());
      } finally {
        sink.close();
      }
    } finally {
      response.g.close();
    }
  }

  /*
   * Return the sandbox subdomain from the default preferences, ending in a dot, if any.
   * Defaults to the empty string.
   */
  private String getEffectiveSandboxSubdomain(Context context) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    // An unset key yields the empty string, so the host gets no extra label.
    String sandboxSubdomain = prefs.getString("sandbox_subdomain", "");

    // A missing trailing dot is added, so "dev" becomes "dev.", while "dev." and "" are returned
    // unchanged.
    if (!sandboxSubdomain.isEmpty() && !sandboxSubdomain.endsWith(".")) {
      sandboxSubdomain = sandboxSubdomain + ".";
    }

    return sandboxSubdomain;
  }
}
