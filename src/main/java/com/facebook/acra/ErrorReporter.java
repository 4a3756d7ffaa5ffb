package com.facebook.acra;

import android.os.Build;

import com.facebook.acra.config.AcraReportingConfig;
import com.facebook.acra.pinnedcertsender.HttpPinnedCertPostSender;
import com.facebook.common.build.BuildConstants;
import com.facebook.errorreporting.lacrima.common.properties.IReportPropertyIterator;
import com.facebook.errorreporting.lacrima.sender.sanitizer.ReportSanitizer;
import com.facebook.errorreporting.lacrima.sender.serversetup.DefaultServer;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * The crash reporter: an exception becomes a report of key/value properties, which the sanitizer
 * filters and the pinned-certificate sender posts to the report server. The setting
 * acra.report_url (a system property) points reports at another server.
 */
public class ErrorReporter {
  public static final String REPORT_URL_PROPERTY = "acra.report_url";
  private static final String REPORT_PATH = "crash_reports";
  private static final String DEFAULT_HOST = "reports.example";
  private static final int SOCKET_TIMEOUT_MS = 30 * 1000;
  private static final ErrorReporter instance = new ErrorReporter();

  public final ReportSanitizer sanitizer = new ReportSanitizer();
  @Nullable private volatile String userId;

  private final AcraReportingConfig config =
      new AcraReportingConfig() {
        @Override
        public int socketTimeout() {
          return SOCKET_TIMEOUT_MS;
        }

        @Override
        public boolean usePinningSSLProvider() {
          return true;
        }

        @Override
        public boolean allowUnsafeConnectionsForDebugging() {
          return BuildConstants.isDebugBuild();
        }

        @Override
        public long getAppBuildTimestamp() {
          return 0;
        }
      };

  public static ErrorReporter getInstance() {
    return instance;
  }

  public void setUserId(@Nullable String userId) {
    this.userId = userId;
  }

  /** Sends one report of the exception with the extra data; false when it could not be posted. */
  public boolean handleException(Throwable throwable, @Nullable Map<String, String> extraData) {
    Map<String, String> report = new LinkedHashMap<>();
    report.put("REPORT_ID", UUID.randomUUID().toString());
    report.put("USER_CRASH_DATE", String.valueOf(System.currentTimeMillis()));
    report.put("ANDROID_VERSION", Build.VERSION.RELEASE);
    report.put("PHONE_MODEL", Build.MODEL);
    report.put("UID", userId);
    StringWriter stackTrace = new StringWriter();
    throwable.printStackTrace(new PrintWriter(stackTrace));
    report.put("STACK_TRACE", stackTrace.toString());
    if (extraData != null) {
      report.putAll(extraData);
    }
    URL url;
    try {
      String reportUrl = System.getProperty(REPORT_URL_PROPERTY);
      url = new URL(reportUrl != null ? reportUrl : DefaultServer.buildUrl(REPORT_PATH).toString());
    } catch (MalformedURLException e) {
      return false;
    }
    HttpPinnedCertPostSender sender = new HttpPinnedCertPostSender(config);
    // only the default host is pinned; another host may skip the checks in debug builds
    sender.setSkipSslCertsChecks(!DEFAULT_HOST.equals(url.getHost()));
    return sender.send(url, sanitizer.sanitize(iterate(report)));
  }

  private static IReportPropertyIterator iterate(Map<String, String> report) {
    Iterator<Map.Entry<String, String>> entries = report.entrySet().iterator();
    return () -> {
      if (!entries.hasNext()) {
        return null;
      }
      Map.Entry<String, String> entry = entries.next();
      return new IReportPropertyIterator.ReportProperty(entry.getKey(), entry.getValue());
    };
  }
}
