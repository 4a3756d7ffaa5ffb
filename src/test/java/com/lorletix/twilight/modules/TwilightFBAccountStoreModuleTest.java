package com.lorletix.twilight.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.inject.FbInjector;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.testutil.LoopbackApiServer;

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
  private LoopbackApiServer server;
  private final List<String> bodies = new ArrayList<>();
  private String reply;
  private TwilightFBAccountStoreModule module;

  @Before
  public void setUp() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    FbInjector injector = FbInjector.getOrCreate(app);
    server = new LoopbackApiServer("/facebook_access_token_generate", exchange -> {
      bodies.add(LoopbackApiServer.body(exchange));
      LoopbackApiServer.reply(exchange, 200, reply);
    });
    FBLoginAuthHelper.setCredentials(app, "42", "oc-token");
    module = new TwilightFBAccountStoreModule(injector, new ReactApplicationContext(app));
  }

  @After
  public void tearDown() {
    server.close();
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
  public void fetchWithoutOcTokenRejects() {
    FBLoginAuthHelper.clearCredentials(RuntimeEnvironment.getApplication());
    PromiseImpl fetched = new PromiseImpl();
    module.fetchFBAccountInfo(fetched);
    assertTrue(fetched.isRejected());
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
