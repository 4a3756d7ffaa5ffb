package com.facebook.fbreact.autoupdater.okhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.util.JsonReader;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.fbreact.autoupdater.AutoUpdaterImpl;
import com.facebook.fbreact.autoupdater.OverTheAirBundleInfo;
import com.facebook.fbreact.autoupdater.Storage;
import com.facebook.fbreact.autoupdater.UpdateMetadata;
import com.facebook.fbreact.autoupdater.logging.analytics2logger.Analytics2UpdaterLogger;
import com.facebook.fbreact.autoupdater.otacommon.UpdateResponseUtils;
import com.facebook.react.ReactHostStandIn;
import com.facebook.testutil.LoopbackApiServer;
import com.lorletix.twilight.brirenex.reactpackage.XOCModulesHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The over-the-air update: JS's update check starts the update service, which asks the API
 * (loopback) for the metadata, downloads the files it names, checks them, then serves them.
 */
@RunWith(RobolectricTestRunner.class)
public class OverTheAirUpdaterTest {
  private static final String BUNDLE = "console.log('v2');";
  private static final String WRONG_SHA256 = "0b95b7b4a8b52c1ec1e6a1a6a1b7e6e9cf5b1e5f1c1a2e8f45a8d25b2d9e3c1f";

  private LoopbackApiServer server;
  private final AtomicInteger downloads = new AtomicInteger();
  private final List<String> metadataRequests = new CopyOnWriteArrayList<>();
  private volatile String metadata;
  private Application app;
  private ReactHostStandIn js;
  private String checksum;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    forgetAutoUpdater();
    checksum = sha256(BUNDLE);
    server = new LoopbackApiServer("/", exchange -> {
      if (exchange.getRequestURI().getPath().equals("/main.jsbundle")) {
        downloads.incrementAndGet();
        LoopbackApiServer.reply(exchange, 200, BUNDLE);
      } else {
        metadataRequests.add(exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getQuery()
            + " " + exchange.getRequestHeaders().getFirst("Authorization"));
        LoopbackApiServer.reply(exchange, 200, metadata);
      }
    });
    js = XOCModulesHost.create(app);
    FBLoginAuthHelper.setCredentials(app, "1001", "token-a");
  }

  @After
  public void tearDown() throws Exception {
    server.close();
    forgetAutoUpdater();
  }

  /** The updater is process-wide and keeps the first application it was given. */
  private static void forgetAutoUpdater() throws Exception {
    java.lang.reflect.Field instance = AutoUpdaterImpl.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, null);
  }

  /** The metadata answer: the given version of main.jsbundle, at the loopback server. */
  private void offer(int version, String sha256) {
    metadata = "{\"version\":" + version + ",\"resources\":[{\"name\":\"main.jsbundle\",\"download_uri\":\""
        + System.getProperty("api.endpoint") + "/main.jsbundle\",\"sha256\":\"" + sha256 + "\"}]}";
  }

  /** JS asks for an update check; the service it starts handles the intent on its own thread. */
  private void checkForUpdate(boolean force) throws Exception {
    assertEquals(true, js.invoke("AutoUpdater", "checkForUpdate", force).promise.getValue());
    Intent intent = shadowOf(app).getNextStartedService();
    ServiceController<OkHttpUpdateService> service =
        Robolectric.buildService(OkHttpUpdateService.class, intent).create().startCommand(0, 1);
    for (int i = 0; i < 1000 && !shadowOf(service.get()).isStoppedBySelf(); i++) {
      Thread.sleep(10);
    }
    assertTrue(shadowOf(service.get()).isStoppedBySelf());
    service.destroy();
  }

  private File stored() {
    return new File(Storage.getUpdateDirectory(app, OverTheAirBundleInfo.create(app)), "main.jsbundle");
  }

  @Test
  public void verifiedUpdateIsServedAndNotFetchedAgainUnlessForced() throws Exception {
    offer(2, checksum);
    checkForUpdate(false);
    assertEquals(1, metadataRequests.size());
    assertTrue(metadataRequests.get(0), metadataRequests.get(0).startsWith(
        "/v3.1/react_native_update?fields=" + UpdateMetadata.getQueryFields() + "&version_name="));
    assertTrue(metadataRequests.get(0), metadataRequests.get(0).endsWith(" OAuth token-a"));
    assertEquals(BUNDLE, new String(Files.readAllBytes(stored().toPath()), StandardCharsets.UTF_8));
    String path = AutoUpdaterImpl.getInstance(app, new Analytics2UpdaterLogger(null) {
      @Override
      public void logBundleSelected(String resource, String source) {}
    }).getFilePath("main.jsbundle");
    assertEquals(stored().getAbsolutePath(), path);

    checkForUpdate(false);
    assertEquals(1, downloads.get());
    checkForUpdate(true);
    assertEquals(2, downloads.get());
  }

  @Test
  public void checksumMismatchKeepsTheStoredUpdate() throws Exception {
    offer(2, checksum);
    checkForUpdate(false);

    offer(3, WRONG_SHA256);
    checkForUpdate(false);
    assertEquals(BUNDLE, new String(Files.readAllBytes(stored().toPath()), StandardCharsets.UTF_8));
    checkForUpdate(true);
    assertEquals(3, downloads.get());
    assertEquals(BUNDLE, new String(Files.readAllBytes(stored().toPath()), StandardCharsets.UTF_8));
  }

  @Test
  public void withoutALoginNothingIsAskedAndAnAnswerWithNoUpdateDownloadsNothing() throws Exception {
    FBLoginAuthHelper.clearCredentials(app);
    offer(2, checksum);
    checkForUpdate(true);
    assertTrue(metadataRequests.isEmpty());

    FBLoginAuthHelper.setCredentials(app, "1001", "token-a");
    metadata = "{\"version\":0,\"resources\":[]}";
    checkForUpdate(true);
    assertEquals(1, metadataRequests.size());
    assertEquals(0, downloads.get());
    assertNull(Storage.getUpdateDirectory(app, OverTheAirBundleInfo.create(app)).list());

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
