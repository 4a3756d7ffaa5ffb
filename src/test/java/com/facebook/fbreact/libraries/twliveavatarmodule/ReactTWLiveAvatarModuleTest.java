package com.facebook.fbreact.libraries.twliveavatarmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.facebook.react.ReactHostStandIn;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.soloader.SoLoader;
import com.lorletix.twilight.TwilightApplication;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** "TWLiveAvatarModule" reached by name on the app's React host. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class ReactTWLiveAvatarModuleTest {
  private static final String MODULE = "TWLiveAvatarModule";
  private ReactHostStandIn js;

  @Before
  public void setUp() {
    js = new ReactHostStandIn(((TwilightApplication) RuntimeEnvironment.getApplication()).getReactNativeHost());
  }

  @Test
  public void unknownTypesRejectAndKnownOnesRunUpToTheNativeLakeCore() {
    PromiseImpl badType = js.invoke(MODULE, "fetchAvatarModel", 7.0, "uri", "key").promise;
    assertEquals("INVALID_AVATAR_TYPE", badType.getCode());
    assertEquals("Invalid avatar type: 7", badType.getMessage());
    assertEquals("INVALID_SHUTDOWN_TYPE", js.invoke(MODULE, "shutdown", 2.5, "test").promise.getCode());
    assertEquals("INVALID_AVATAR_TYPE",
        js.invoke(MODULE, "storeURLAndCacheKeyForDeferredFetch", "u", -1.0, "k", "id").promise.getCode());

    Map<String, Object> noName = new HashMap<>();
    noName.put("uri", "a");
    noName.put("animationName", " ");
    noName.put("cacheKey", null);
    Map<String, Object> noUri = new HashMap<>();
    noUri.put("animationName", "wave");
    noUri.put("cacheKey", "k");
    PromiseImpl none = js.invoke(MODULE, "fetchAnimations", Arrays.asList(noName, noUri)).promise;
    assertTrue(none.isResolved());
    assertNull(none.getValue());

    try {
      // 1.9 truncates to 1, a known type, so the Lake is built: its core starts in native code.
      js.invoke(MODULE, "fetchAvatarModel", 1.9, "uri", "key");
      fail("the native Lake core is not in this build");
    } catch (UnsatisfiedLinkError expected) {
      assertTrue(SoLoader.getLoadedLibraries().contains("lake"));
    }
  }

  @Test
  public void preloadDownloadsTheWorldOnceUnderItsCacheKey() throws Exception {
    byte[] world = "world".getBytes(StandardCharsets.UTF_8);
    int[] hits = {0};
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      hits[0]++;
      boolean found = exchange.getRequestURI().getPath().equals("/w1");
      exchange.sendResponseHeaders(found ? 200 : 500, found ? world.length : -1);
      if (found) {
        try (OutputStream out = exchange.getResponseBody()) {
          out.write(world);
        }
      }
      exchange.close();
    });
    server.start();
    try {
      String base = "http://127.0.0.1:" + server.getAddress().getPort();
      PromiseImpl first = js.invoke(MODULE, "preloadMheWorld", base + "/w1", "k1").promise;
      assertTrue(first.await(5000));
      File file = new File((String) first.getValue());
      assertEquals("k1", file.getName());
      assertTrue(Arrays.equals(world, Files.readAllBytes(file.toPath())));

      PromiseImpl again = js.invoke(MODULE, "preloadMheWorld", base + "/w1", "k1").promise;
      assertTrue(again.await(5000));
      assertEquals(1, hits[0]);

      PromiseImpl failed = js.invoke(MODULE, "preloadMheWorld", base + "/broken", null).promise;
      assertTrue(failed.await(5000));
      assertEquals("PRELOAD_MHE_WORLD_FAILED", failed.getCode());
      file.delete();
    } finally {
      server.stop(0);
    }
  }
}
