package com.facebook.acra.sender;

import com.facebook.acra.config.AcraReportingConfig;
import com.facebook.acra.util.HttpConnectionProvider;
import com.facebook.debug.log.BLog;
import com.facebook.errorreporting.lacrima.common.properties.IReportPropertyIterator;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.annotation.Nullable;

/**
 * Posts a report's properties form-encoded (key=value&...) to a URL; a failure is logged and
 * answered with false, never thrown.
 */
public abstract class SafeHttpPostSender {
  private static final String TAG = "SafeHttpPostSender";

  protected final AcraReportingConfig mConfig;
  protected boolean mSkipSslCertChecks;

  public SafeHttpPostSender(AcraReportingConfig config) {
    mConfig = config;
  }

  public abstract HttpConnectionProvider getConnectionProvider(@Nullable Proxy proxy);

  public void setSkipSslCertsChecks(boolean skip) {
    mSkipSslCertChecks = skip;
  }

  public boolean send(URL url, IReportPropertyIterator report) {
    StringBuilder body = new StringBuilder();
    HttpURLConnection connection = null;
    try {
      for (IReportPropertyIterator.ReportProperty prop = report.next(); prop != null; prop = report.next()) {
        if (body.length() > 0) {
          body.append('&');
        }
        body.append(URLEncoder.encode(String.valueOf(prop.key), "UTF-8"))
            .append('=')
            .append(URLEncoder.encode(prop.value == null ? "" : prop.value, "UTF-8"));
      }
      byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
      connection = getConnectionProvider(null).getConnection(url);
      connection.setRequestMethod("POST");
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      connection.setFixedLengthStreamingMode(bytes.length);
      try (OutputStream out = connection.getOutputStream()) {
        out.write(bytes);
      }
      int code = connection.getResponseCode();
      if (code / 100 != 2) {
        BLog.w(TAG, "report post answered %d", code);
        return false;
      }
      return true;
    } catch (IOException | RuntimeException e) {
      BLog.w(TAG, "report post failed", e);
      return false;
    } finally {
      if (connection != null) {
        connection.disconnect();
      }
    }
  }
}
