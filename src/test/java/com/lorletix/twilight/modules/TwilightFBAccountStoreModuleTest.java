package com.lorletix.twilight.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.inject.FbInjector;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TwilightFBAccountStoreModuleTest {
  private HttpServer server;
  private final List<String> bodies = new ArrayList<>();
  private String reply;
  private TwilightFBAccountStoreModule module;

  @Before
  public void setUp() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    FbInjector injector = FbInjector.a(app);
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/facebook_access_token_generate", exchange -> {
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      exchange.getRequestBody().transferTo(body);
      bodies.add(body.toString(StandardCharsets.UTF_8.name()));
      byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(bytes);
      }
    });
    server.start();
    System.setProperty("api.endpoint", "http://127.0.0.1:" + server.getAddress().getPort());
    FBLoginAuthHelper.setCredentials(app, "42", "oc-token");
    module = new TwilightFBAccountStoreModule(injector, new ReactApplicationContext(app));
  }

  @After
  public void tearDown() {
    System.clearProperty("api.endpoint");
    server.stop(0);
  }

  private static PromiseImpl await(PromiseImpl promise) throws InterruptedException {
    for (int i = 0; i < 500 && !promise.isSettled(); i++) {
      Thread.sleep(10);
    }
    return promise;
  }

  @Test
  public void fetchSendsTokensAndResolvesAccountInfo() throws Exception {
    PromiseImpl saved = new PromiseImpl();
    module.saveFBAccountInfo("7", "cached-fb", saved);
    assertTrue(saved.isResolved());

    reply = "{\"fb_user_id\":\"100\",\"fb_access_token\":\"fb-tok\"}";
    PromiseImpl fetched = await(new PromiseImpl());
    module.fetchFBAccountInfo(fetched);
    await(fetched);

    assertTrue(fetched.isResolved());
    WritableMap info = (WritableMap) fetched.getValue();
    assertEquals("fb-tok", info.getString("accessToken"));
    assertEquals("100", info.getString("userId"));
    assertTrue(bodies.get(0).contains("name=\"access_token\""));
    assertTrue(bodies.get(0).contains("\r\n\r\noc-token\r\n"));
    assertTrue(bodies.get(0).contains("\r\n\r\ncached-fb\r\n"));
  }

  @Test
  public void bodyWithoutAccountFieldsRejects() throws Exception {
    reply = "{\"fb_user_id\":\"100\"}";
    PromiseImpl fetched = new PromiseImpl();
    module.fetchFBAccountInfo(fetched);
    await(fetched);

    assertTrue(fetched.isRejected());
    assertTrue(fetched.getThrowable() instanceof JSONException);
  }
}
