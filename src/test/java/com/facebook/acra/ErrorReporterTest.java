package com.facebook.acra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.analytics2.uploader.LoopbackLoggingServer;
import com.facebook.errorreporting.lacrima.sender.sanitizer.ReportSanitizer;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class ErrorReporterTest {
  private LoopbackLoggingServer server;

  @Before
  public void setUp() throws Exception {
    server = new LoopbackLoggingServer();
    System.setProperty(ErrorReporter.REPORT_URL_PROPERTY, server.getUrl());
  }

  @After
  public void tearDown() {
    System.clearProperty(ErrorReporter.REPORT_URL_PROPERTY);
    ReportSanitizer sanitizer = ErrorReporter.getInstance().sanitizer;
    sanitizer.enabled = false;
    sanitizer.regex = "";
    sanitizer.excludedKeys = "";
    ErrorReporter.getInstance().setUserId(null);
    server.close();
  }

  private static Map<String, String> extra(String key, String value) {
    Map<String, String> extra = new HashMap<>();
    extra.put(key, value);
    return extra;
  }

  @Test
  public void exceptionIsPostedAsReportToTheConfiguredServer() throws Exception {
    ErrorReporter.getInstance().setUserId("1234");
    assertTrue(
        ErrorReporter.getInstance()
            .handleException(new IllegalStateException("boom"), extra("soft_error_category", "sync")));

    assertEquals(1, server.getBodies().size());
    String body = URLDecoder.decode(server.getBodies().get(0), "UTF-8");
    assertTrue(body.contains("UID=1234"));
    assertTrue(body.contains("STACK_TRACE=java.lang.IllegalStateException: boom"));
    assertTrue(body.contains("soft_error_category=sync"));
  }

  @Test
  public void sanitizerDropsExcludedKeysAndMasksMatches() throws Exception {
    ReportSanitizer sanitizer = ErrorReporter.getInstance().sanitizer;
    sanitizer.enabled = true;
    sanitizer.excludedKeys = "UID";
    sanitizer.regex = "token=(\\w+)";
    sanitizer.replacement = "***";
    ErrorReporter.getInstance().setUserId("1234");

    ErrorReporter.getInstance().handleException(new RuntimeException(), extra("note", "token=abc123 sent"));

    String body = URLDecoder.decode(server.getBodies().get(0), "UTF-8");
    assertFalse(body.contains("UID="));
    assertTrue(body.contains("note=token=*** sent"));
    assertFalse(body.contains("abc123"));
  }

  @Test
  public void rejectedPostIsReportedAsNotSent() {
    server.setStatus(500);
    assertFalse(ErrorReporter.getInstance().handleException(new RuntimeException("x"), null));
  }
}
