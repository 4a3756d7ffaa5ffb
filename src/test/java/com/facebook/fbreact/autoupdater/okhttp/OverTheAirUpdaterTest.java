package com.facebook.fbreact.autoupdater.okhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.util.JsonReader;

import com.facebook.common.releng.integrity.Sha256ResourceChecksumVerifier;
import com.facebook.fbreact.autoupdater.AutoUpdaterImpl;
import com.facebook.fbreact.autoupdater.OverTheAirBundleInfo;
import com.facebook.fbreact.autoupdater.OverTheAirUpdater;
import com.facebook.fbreact.autoupdater.Storage;
import com.facebook.fbreact.autoupdater.UpdateMetadata;
import com.facebook.fbreact.autoupdater.UpdaterHttpRequests;
import com.facebook.fbreact.autoupdater.logging.analytics2logger.Analytics2UpdaterLogger;
import com.facebook.fbreact.autoupdater.otacommon.UpdateResponseUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

/** The over-the-air update: files downloaded over HTTP (loopback), checked, then served to the host. */
@RunWith(RobolectricTestRunner.class)
public class OverTheAirUpdaterTest {
  private static final String BUNDLE = "console.log('v2');";
  private static final String WRONG_SHA256 = "0b95b7b4a8b52c1ec1e6a1a6a1b7e6e9cf5b1e5f1c1a2e8f45a8d25b2d9e3c1f";

  private HttpServer server;
  private final AtomicInteger downloads = new AtomicInteger();
  private Context context;
  private String checksum;

  @Before
  public void setUp() throws Exception {
    context = RuntimeEnvironment.getApplication();
    // The updater is process-wide and keeps the first application it was given; this test's own
    // application reads the bundle it stores.
    java.lang.reflect.Field instance = AutoUpdaterImpl.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, null);
    checksum = sha256(BUNDLE);
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/main.jsbundle", exchange -> {
      downloads.incrementAndGet();
      byte[] body = BUNDLE.getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
  }

  @After
  public void tearDown() {
    server.stop(0);
  }

  private OverTheAirUpdater updater(int version, String expectedChecksum) {
    String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/main.jsbundle";
    UpdateMetadata metadata = new UpdateMetadata(version,
        Collections.singletonList(new UpdateMetadata.Resource("main.jsbundle", url, expectedChecksum)));
    UpdaterOkHttpRequests http = new UpdaterOkHttpRequests("1.0", 1);
    UpdaterHttpRequests requests = new UpdaterHttpRequests() {
      @Override
      public UpdateMetadata fetchMetadata(Context ignored) {
        return metadata;
      }

      @Override
      public void download(String from, File destFile) throws IOException {
        http.download(from, destFile);
      }
    };
    return new OverTheAirUpdater(context, OverTheAirBundleInfo.create(context), new Analytics2UpdaterLogger(null),
        new Storage(context), requests, null, new Sha256ResourceChecksumVerifier());
  }

  @Test
  public void verifiedUpdateIsServedAndNotFetchedAgainUnlessForced() throws Exception {
    assertTrue(updater(2, checksum).update(false));
    String path = AutoUpdaterImpl.getInstance(context, new Analytics2UpdaterLogger(null) {
      @Override
      public void logBundleSelected(String resource, String source) {}
    }).getFilePath("main.jsbundle");
    assertEquals(BUNDLE, new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));

    assertFalse(updater(2, checksum).update(false));
    assertEquals(1, downloads.get());
    assertTrue(updater(2, checksum).update(true));
    assertEquals(2, downloads.get());
  }

  @Test
  public void checksumMismatchKeepsTheStoredUpdate() throws Exception {
    assertTrue(updater(2, checksum).update(false));
    File stored = new File(Storage.getUpdateDirectory(context, OverTheAirBundleInfo.create(context)), "main.jsbundle");

    assertFalse(updater(3, WRONG_SHA256).update(false));
    assertTrue(stored.isFile());
    assertEquals(BUNDLE, new String(Files.readAllBytes(stored.toPath()), StandardCharsets.UTF_8));
    assertFalse(updater(3, WRONG_SHA256).update(true));
    assertTrue(stored.isFile());
  }

  @Test
  public void noUpdateOnOfferLeavesNothingStoredAndUncheckableResourcesAreRefused() throws Exception {
    assertFalse(updater(0, checksum).update(true));
    assertNull(Storage.getUpdateDirectory(context, OverTheAirBundleInfo.create(context)).list());

    UpdateMetadata parsed = UpdateResponseUtils.parseUpdateMetadata(new JsonReader(new StringReader(
        "{\"version\":4,\"resources\":[{\"name\":\"main.jsbundle\",\"download_uri\":\"u\",\"sha256\":\"ab\"}]}")));
    assertEquals(4, parsed.version);
    assertEquals("ab", parsed.resources.get(0).checksum);
    try {
      UpdateResponseUtils.parseUpdateMetadata(new JsonReader(new StringReader(
          "{\"version\":4,\"resources\":[{\"name\":\"main.jsbundle\",\"download_uri\":\"u\"}]}")));
      fail();
    } catch (IOException expected) {
    }
  }

  private static String sha256(String s) throws Exception {
    StringBuilder hex = new StringBuilder();
    for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
      hex.append(String.format("%02x", b));
    }
    return hex.toString();
  }
}
