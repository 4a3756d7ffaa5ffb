package com.lorletix.twilight.ota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.fbreact.autoupdater.OverTheAirBundleInfo;
import com.facebook.fbreact.autoupdater.Storage;
import com.facebook.inject.FbInjector;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.modules.network.OkHttpClientProvider;
import com.sun.net.httpserver.HttpServer;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/** The React host's listener sets the hourly alarm; the alarm's intent runs the update service against a loopback API. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TwilightUpdateServiceTest {
  private static final String BUNDLE = "console.log('ota');";

  private HttpServer server;
  private final AtomicReference<String> metadataQuery = new AtomicReference<>();
  private final AtomicReference<String> authorization = new AtomicReference<>();

  @Before
  public void setUp() throws Exception {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    String base = "http://127.0.0.1:" + server.getAddress().getPort();
    server.createContext("/react_native_update", exchange -> {
      metadataQuery.set(exchange.getRequestURI().getRawQuery());
      authorization.set(exchange.getRequestHeaders().getFirst("Authorization"));
      String json;
      try {
        json = "{\"version\":7,\"resources\":[{\"name\":\"main.jsbundle\",\"download_uri\":\"" + base
            + "/main.jsbundle\",\"sha256\":\"" + sha256(BUNDLE) + "\"}]}";
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
      send(exchange, json);
    });
    server.createContext("/main.jsbundle", exchange -> send(exchange, BUNDLE));
    server.start();
    // The app's shared client setting: every request goes to the loopback server, path and query kept.
    OkHttpClientProvider.setOkHttpClientFactory(() -> new OkHttpClient.Builder()
        .addInterceptor(chain -> {
          HttpUrl url = chain.request().url().newBuilder()
              .scheme("http").host("127.0.0.1").port(server.getAddress().getPort()).build();
          return chain.proceed(chain.request().newBuilder().url(url).build());
        })
        .build());
  }

  @After
  public void tearDown() {
    OkHttpClientProvider.setOkHttpClientFactory(null);
    server.stop(0);
  }

  private static void send(com.sun.net.httpserver.HttpExchange exchange, String body) throws java.io.IOException {
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.sendResponseHeaders(200, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  private static String sha256(String s) throws Exception {
    StringBuilder hex = new StringBuilder();
    for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
      hex.append(String.format("%02x", b));
    }
    return hex.toString();
  }

  @Test
  public void theReactContextSetsAnHourlyAlarmWhoseIntentDownloadsTheUpdate() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    FbInjector.getOrCreate(app);
    ReactInstanceManager manager = new ReactInstanceManager(app, Collections.emptyList(), null, null, "index", false);
    manager.addReactInstanceEventListener(new TwilightUpdateServiceScheduler.ScheduleOnReactContextListener(manager));
    manager.createReactContextInBackground();
    org.robolectric.shadows.ShadowLooper.idleMainLooper();

    ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
    assertEquals(3600000L, alarm.getIntervalMs());
    PendingIntent operation = alarm.operation;
    assertTrue(shadowOf(operation).isServiceIntent());
    assertEquals(0, shadowOf(operation).getFlags() & PendingIntent.FLAG_ONE_SHOT);
    Intent intent = shadowOf(operation).getSavedIntent();
    assertEquals(app.getPackageName(), intent.getPackage());
    assertEquals(TwilightUpdateService.class.getName(), intent.getComponent().getClassName());
    assertTrue(manager.getReactInstanceEventListeners().isEmpty());

    TwilightUpdateService service = Robolectric.buildService(TwilightUpdateService.class, intent).create().get();
    service.onHandleIntent(intent);
    assertNull(metadataQuery.get());

    FBLoginAuthHelper.setCredentials(app, "1001", "user-token");
    service.onHandleIntent(intent);
    assertEquals("Bearer user-token", authorization.get());
    assertTrue(metadataQuery.get().contains("custom_user_id=1001"));
    File stored = new File(Storage.getUpdateDirectory(app, OverTheAirBundleInfo.create(app)), "main.jsbundle");
    assertEquals(BUNDLE, new String(Files.readAllBytes(stored.toPath()), StandardCharsets.UTF_8));
  }
}
