package com.facebook.appupdate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Pair;

import com.facebook.appupdate.exceptions.VerifyException;
import com.facebook.inject.FbInjector;
import com.facebook.testutil.ReadOnlyContentProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * A release on a loopback server is downloaded through the platform's DownloadManager (this test
 * plays the device's download service), copied, and verified against the installed signatures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppUpdateOperationTest {
  private static final Map<Long, File> DOWNLOADED = new ConcurrentHashMap<>();
  private static final Signature APP_KEY = new Signature("0a0b0c");

  private HttpServer server;
  private final Map<String, String> seenHeaders = new ConcurrentHashMap<>();
  private Application app;
  private byte[] apk;

  @Before
  public void setUp() throws Exception {
    Field instance = AppUpdateInjector.class.getDeclaredField("sInstance");
    instance.setAccessible(true);
    instance.set(null, null);
    app = RuntimeEnvironment.getApplication();
    FbInjector.getOrCreate(app);
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
        new Signature[] {APP_KEY};
    Robolectric.setupContentProvider(DownloadsProvider.class, "downloads");

    apk = zip();
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/release.apk", exchange -> send(exchange, apk));
    server.createContext("/broken.apk", exchange -> send(exchange, "not an apk".getBytes()));
    server.createContext("/cache/release.apk", exchange -> {
      if ("HEAD".equals(exchange.getRequestMethod())) {
        exchange.sendResponseHeaders(200, -1);
        exchange.close();
      } else {
        send(exchange, apk);
      }
    });
    server.start();
  }

  @After
  public void tearDown() {
    server.stop(0);
  }

  private void send(com.sun.net.httpserver.HttpExchange exchange, byte[] body) throws java.io.IOException {
    seenHeaders.put("User-Agent", String.valueOf(exchange.getRequestHeaders().getFirst("User-Agent")));
    seenHeaders.put("X-Compute-Etag", String.valueOf(exchange.getRequestHeaders().getFirst("X-Compute-Etag")));
    exchange.sendResponseHeaders(200, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  private static byte[] zip() throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
      zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
      zip.write(new byte[] {3, 0, 8, 0});
      zip.closeEntry();
    }
    return bytes.toByteArray();
  }

  /** Starts an update of this app from the given path of the loopback server. */
  private AppUpdateOperation startUpdate(String path) throws Exception {
    return startUpdate(path, null);
  }

  private AppUpdateOperation startUpdate(String path, String cachePath) throws Exception {
    int installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
    String base = "http://127.0.0.1:" + server.getAddress().getPort();
    ReleaseInfo release = new ReleaseInfo(
        app.getPackageName(), installed + 1, "Twilight",
        base + path, null, cachePath == null ? null : base + cachePath);
    AppUpdateOperation operation = AppUpdateInjector.init(app).createOperation(release, true);
    assertTrue(operation.start());
    await(operation, AppUpdateState.UpdateState.STATE_DOWNLOADING);
    return operation;
  }

  /** The device's download service: fetches the enqueued request and announces its completion. */
  private File completeDownload(AppUpdateOperation operation, Signature archiveKey) throws Exception {
    long id = operation.getState().downloadId;
    DownloadManager.Request request =
        shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(id);
    ShadowDownloadManager.ShadowRequest shadow = shadowOf(request);
    HttpURLConnection connection = (HttpURLConnection) new URL(shadow.getUri().toString()).openConnection();
    for (Pair<String, String> header : shadow.getRequestHeaders()) {
      connection.setRequestProperty(header.first, header.second);
    }
    File file = new File(app.getCacheDir(), "download_" + id);
    try (InputStream in = connection.getInputStream()) {
      Files.write(file.toPath(), in.readAllBytes());
    }
    shadow.setBytesSoFar(file.length());
    shadow.setTotalSize(file.length());
    shadow.setStatus(DownloadManager.STATUS_SUCCESSFUL);
    DOWNLOADED.put(id, file);

    File copy = new File(new AppUpdateFilesManager(app).getDownloadDirectory(), "temp_" + id + ".apk");
    PackageInfo archive = new PackageInfo();
    archive.packageName = app.getPackageName();
    archive.signatures = new Signature[] {archiveKey};
    shadowOf(app.getPackageManager()).setPackageArchiveInfo(copy.getAbsolutePath(), archive);

    app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
    return copy;
  }

  private static void await(AppUpdateOperation operation, AppUpdateState.UpdateState expected)
      throws InterruptedException {
    for (int i = 0; i < 500 && operation.getState().operationState != expected; i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }
    assertEquals(expected, operation.getState().operationState);
  }

  @Test
  public void aReleaseOnTheServerIsDownloadedCopiedAndVerified() throws Exception {
    AppUpdateOperation operation = startUpdate("/release.apk");
    File copy = completeDownload(operation, APP_KEY);

    await(operation, AppUpdateState.UpdateState.STATE_SUCCEEDED);
    assertEquals(copy, operation.getState().localFile);
    assertArrayEquals(apk, Files.readAllBytes(copy.toPath()));
    assertEquals(-1L, operation.getState().downloadId);
    assertTrue(seenHeaders.get("User-Agent").length() > 0);
    assertEquals("true", seenHeaders.get("X-Compute-Etag"));
  }

  @Test
  public void aReachableEdgeCacheServesTheDownloadWithoutTheUserAgent() throws Exception {
    AppUpdateOperation operation = startUpdate("/release.apk", "/cache/release.apk");
    DownloadManager.Request request = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE))
        .getRequest(operation.getState().downloadId);
    assertEquals("/cache/release.apk", shadowOf(request).getUri().getPath());
    for (Pair<String, String> header : shadowOf(request).getRequestHeaders()) {
      assertNotEquals("User-Agent", header.first);
    }
    completeDownload(operation, APP_KEY);

    await(operation, AppUpdateState.UpdateState.STATE_SUCCEEDED);
  }

  @Test
  public void anApkSignedWithAnotherKeyRequiresAnUninstall() throws Exception {
    AppUpdateOperation operation = startUpdate("/release.apk");
    completeDownload(operation, new Signature("0d0e0f"));

    await(operation, AppUpdateState.UpdateState.STATE_UNINSTALL_REQUIRED);
  }

  @Test
  public void aDownloadThatIsNoZipFailsVerification() throws Exception {
    AppUpdateOperation operation = startUpdate("/broken.apk");
    completeDownload(operation, APP_KEY);

    await(operation, AppUpdateState.UpdateState.STATE_FAILED);
    assertEquals("verify_failure_ERROR_OPEN_DOWNLOADED_APK_IOEXCEPTION",
        ((VerifyException) operation.getState().failure).mErrorName);
  }

  /** Serves the files the download service fetched, as content://downloads/my_downloads/<id>. */
  public static class DownloadsProvider extends ReadOnlyContentProvider {
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
      File file = DOWNLOADED.get(Long.parseLong(uri.getLastPathSegment()));
      if (file == null) {
        throw new FileNotFoundException(uri.toString());
      }
      return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }
  }
}
