package com.facebook.fbreact.libraries.ocinteractiveavatarprefetcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.react.ReactHostStandIn;
import com.lorletix.twilight.TwilightApplication;
import com.sun.net.httpserver.HttpServer;

import common.PrefetchDefaults;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** "OCInteractiveAvatarPrefetcher" reached by name on the app's React host, against a loopback server. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class ReactOCInteractiveAvatarPrefetcherTest {
  private static final byte[] MODEL = "glb-bytes".getBytes(StandardCharsets.UTF_8);

  private HttpServer server;
  private final List<String> served = new CopyOnWriteArrayList<>();
  private final File cache = new File(System.getProperty("java.io.tmpdir"), PrefetchDefaults.KEY);
  private ReactHostStandIn js;

  @Before
  public void setUp() throws Exception {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      served.add(exchange.getRequestURI().getPath());
      boolean found = exchange.getRequestURI().getPath().startsWith("/models/");
      exchange.sendResponseHeaders(found ? 200 : 404, found ? MODEL.length : -1);
      if (found) {
        try (OutputStream out = exchange.getResponseBody()) {
          out.write(MODEL);
        }
      }
      exchange.close();
    });
    server.start();
    deleteCache();
    js = new ReactHostStandIn(((TwilightApplication) RuntimeEnvironment.getApplication()).getReactNativeHost());
  }

  @After
  public void tearDown() {
    server.stop(0);
    deleteCache();
  }

  private void deleteCache() {
    File[] files = cache.listFiles();
    if (files != null) {
      for (File f : files) {
        f.delete();
      }
    }
  }

  private String url(String path) {
    return "http://127.0.0.1:" + server.getAddress().getPort() + path;
  }

  private static void waitFor(File file) throws InterruptedException {
    for (int i = 0; i < 100 && !file.exists(); i++) {
      Thread.sleep(50);
    }
  }

  @Test
  public void savedUserModelIsDownloadedOnceAndFailuresLeaveNothing() throws Exception {
    String module = "OCInteractiveAvatarPrefetcher";
    assertNull(js.invoke(module, "saveModelUrlForPrefetchWithUserId", "u1", "m1", url("/models/m1")).promise.getValue());
    assertNull(js.invoke(module, "prefetchModelWithUserId", "nobody").promise.getValue());
    assertTrue(js.invoke(module, "prefetchModelWithUserId", "nobody").promise.isResolved());

    js.invoke(module, "prefetchModel", "bad", url("/missing/bad"));
    js.invoke(module, "prefetchModelWithUserId", "u1");
    File m1 = new File(cache, "m1");
    waitFor(m1);
    assertArrayEquals(MODEL, Files.readAllBytes(m1.toPath()));
    assertFalse(new File(cache, "bad").exists());
    assertFalse(new File(cache, "bad.part").exists());

    js.invoke(module, "prefetchModel", "m1", url("/models/m1"));
    js.invoke(module, "prefetchModel", "m2", url("/models/m2"));
    waitFor(new File(cache, "m2"));
    assertTrue(served.equals(java.util.Arrays.asList("/missing/bad", "/models/m1", "/models/m2")));
  }
}
