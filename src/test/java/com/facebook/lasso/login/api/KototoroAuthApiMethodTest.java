package com.facebook.lasso.login.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.facebook.auth.component.listener.interfaces.AuthenticationResult;
import com.facebook.auth.credentials.PasswordCredentials;
import com.facebook.http.protocol.ApiException;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.inject.FbInjector;
import com.facebook.testutil.LoopbackApiServer;
import com.facebook.ultralight.UL;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class KototoroAuthApiMethodTest {
  private LoopbackApiServer server;
  private final List<String> forms = new ArrayList<>();
  private FbInjector injector;

  @Before
  public void setUp() throws Exception {
    injector = FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    System.setProperty("app.id", "42");
    System.setProperty("app.key", "k");
    server = new LoopbackApiServer(
        "/kototoro_auth/",
        exchange -> {
          String form = LoopbackApiServer.body(exchange);
          forms.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + form);
          String answer =
              form.contains("password=right")
                  ? "{\"uid\":\"100\",\"access_token\":\"tok\"}"
                  : "{\"error\":{\"code\":401,\"message\":\"wrong password\"}}";
          LoopbackApiServer.reply(exchange, 200, answer);
        });
  }

  @After
  public void tearDown() {
    System.clearProperty("app.id");
    System.clearProperty("app.key");
    server.close();
  }

  private static KototoroAuthApiMethod$Params params(String password) {
    return new KototoroAuthApiMethod$Params(
        new PasswordCredentials("a@example.org", password, PasswordCredentials.Type.PASSWORD), true);
  }

  @Test
  public void boundMethodPostsCredentialsWithAppTokenAndReadsTheAccount() throws Exception {
    KototoroAuthApiMethod method = KototoroAuthApiMethod.getInstance(injector);
    AuthenticationResult result =
        (AuthenticationResult) new SingleMethodRunner(new OkHttpClient()).run(method, params("right"));
    assertEquals("100", result.userId);
    assertEquals("tok", result.accessToken);
    assertEquals("a@example.org", result.accountEmail);
    assertTrue(result.keepLoggedIn);
    assertTrue(forms.get(0), forms.get(0).startsWith("POST /kototoro_auth/login "));
    assertTrue(forms.get(0), forms.get(0).contains("credentials_type=password"));
    assertTrue(forms.get(0), forms.get(0).contains("access_token=42%7Ck"));
  }

  @Test
  public void refusedLoginThrowsTheServerError() throws Exception {
    try {
      new SingleMethodRunner(new OkHttpClient())
          .run(KototoroAuthApiMethod.getInstance(injector), params("wrong"));
      fail("a refused login gave a result");
    } catch (ApiException e) {
      assertEquals(401, e.result.getErrorCode());
    }
  }

  @Test
  public void logEventsAndExpireSessionPostToTheirPathsThroughTheirBindings() throws Exception {
    KototoroLoginLogApiMethod$Params log = new KototoroLoginLogApiMethod$Params();
    log.eventName = "login_shown";
    SingleMethodRunner runner = new SingleMethodRunner(new OkHttpClient());
    runner.run((KototoroLoginLogApiMethod) UL.factorymap.get(ApiModule$UL_id.kototoroLoginLogApiMethodId, injector), log);
    runner.run(KototoroAuthExpireSessionMethod.getInstance(injector), new KototoroAuthExpireSessionMethod$Params("tok"));

    assertTrue(forms.get(0), forms.get(0).startsWith("POST /kototoro_auth/log_events "));
    assertTrue(forms.get(0), forms.get(0).contains("event_name=login_shown"));
    assertTrue(forms.get(0), forms.get(0).contains("access_token=42%7Ck"));
    assertTrue(forms.get(1), forms.get(1).startsWith("POST /kototoro_auth/logout "));
    assertTrue(forms.get(1), forms.get(1).contains("access_token=tok"));
    assertTrue(forms.get(1), forms.get(1).contains("retain_for_dbl=false"));
  }
}
