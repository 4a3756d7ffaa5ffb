package com.facebook.lasso.login.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.facebook.auth.component.listener.interfaces.AuthenticationResult;
import com.facebook.auth.credentials.PasswordCredentials;
import com.facebook.http.protocol.ApiException;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.inject.FbInjector;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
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
  private HttpServer server;
  private final List<String> forms = new ArrayList<>();
  private FbInjector injector;

  @Before
  public void setUp() throws Exception {
    injector = FbInjector.a(RuntimeEnvironment.getApplication());
    System.setProperty("app.id", "42");
    System.setProperty("app.key", "k");
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext(
        "/kototoro_auth/login",
        exchange -> {
          ByteArrayOutputStream body = new ByteArrayOutputStream();
          exchange.getRequestBody().transferTo(body);
          String form = body.toString(StandardCharsets.UTF_8.name());
          forms.add(exchange.getRequestMethod() + " " + form);
          String answer =
              form.contains("password=right")
                  ? "{\"uid\":\"100\",\"access_token\":\"tok\"}"
                  : "{\"error\":{\"code\":401,\"message\":\"wrong password\"}}";
          byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
          exchange.sendResponseHeaders(200, bytes.length);
          try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
          }
        });
    server.start();
    System.setProperty("api.endpoint", "http://127.0.0.1:" + server.getAddress().getPort());
  }

  @After
  public void tearDown() {
    System.clearProperty("api.endpoint");
    System.clearProperty("app.id");
    System.clearProperty("app.key");
    server.stop(0);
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
    assertTrue(forms.get(0), forms.get(0).startsWith("POST "));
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
}
