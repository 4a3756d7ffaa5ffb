package com.facebook.auth.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.facebook.auth.component.listener.interfaces.AuthenticationResult;
import com.facebook.auth.credentials.PasswordCredentials;
import com.facebook.auth.protocol.AuthCredentialCheckResult;
import com.facebook.auth.prefs.AuthPrefKeys;
import com.facebook.http.protocol.ApiException;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.ultralight.UL;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class AuthOperationsTest {
  private HttpServer server;
  private final List<String> forms = new ArrayList<>();
  private AuthOperations operations;
  private FbSharedPreferences prefs;

  @Before
  public void setUp() throws Exception {
    FbInjector injector = FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/auth/login", exchange -> {
      String form = read(exchange.getRequestBody());
      forms.add(form);
      boolean right = form.matches(".*password=#PWD_TRANSIENT:0:\\d+:right(&.*|$)");
      answer(exchange, right
          ? "{\"uid\":\"" + (form.contains("email=b@example.org") ? "200" : "100")
              + "\",\"access_token\":\"tok\",\"session_key\":\"sk\",\"secret\":\"sec\",\"machine_id\":\"m1\"}"
          : "{\"error\":{\"code\":401,\"message\":\"wrong password\"}}");
    });
    server.createContext("/auth/credential_check", exchange -> {
      String form = read(exchange.getRequestBody());
      forms.add(form);
      answer(exchange, "{\"is_valid\":" + form.matches(".*password=#PWD_TRANSIENT:0:\\d+:right(&.*|$)") + ",\"uid\":\"100\"}");
    });
    server.createContext("/auth/expire_session", exchange -> {
      String form = read(exchange.getRequestBody());
      answer(exchange, form.contains("session_id=s1")
          ? "{\"success\":true}"
          : "{\"error\":{\"code\":100,\"message\":\"unknown session\"}}");
    });
    server.start();
    System.setProperty("api.endpoint", "http://127.0.0.1:" + server.getAddress().getPort());
    prefs = ApplicationScope.getInstance(UL.id.fbSharedPreferences);
    prefs.initialize();
    operations = FbInjector.getInstance(UL.id.authOperations, injector);
  }

  @After
  public void tearDown() {
    System.clearProperty("api.endpoint");
    server.stop(0);
  }

  private static String read(java.io.InputStream in) throws java.io.IOException {
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    in.transferTo(body);
    return URLDecoder.decode(body.toString(StandardCharsets.UTF_8.name()), StandardCharsets.UTF_8.name());
  }

  private static void answer(com.sun.net.httpserver.HttpExchange exchange, String answer) throws java.io.IOException {
    byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
    exchange.sendResponseHeaders(200, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  private static PasswordCredentials credentials(String password) {
    return new PasswordCredentials("a@example.org", password, PasswordCredentials.Type.PASSWORD);
  }

  @Test
  public void passwordSignInSendsTheTaggedPasswordAndKeepsTheSession() throws Exception {
    AuthenticationResult result = operations.authenticate(credentials("right"));

    assertEquals("100", result.userId);
    assertEquals("a@example.org", result.accountEmail);
    assertTrue(forms.get(0), forms.get(0).contains("email=a@example.org"));
    assertTrue(forms.get(0), forms.get(0).contains("credentials_type=password"));
    assertEquals("100", prefs.getString(AuthPrefKeys.UID));
    assertEquals("tok", prefs.getString(AuthPrefKeys.ACCESS_TOKEN));
    assertEquals("sk", prefs.getString(AuthPrefKeys.SESSION_KEY));
    assertEquals("m1", prefs.getString(AuthPrefKeys.MACHINE_ID));
    assertFalse(prefs.getBoolean(AuthPrefKeys.LOGGED_OUT, true));
  }

  @Test
  public void refusedSignInThrowsAndKeepsNoSession() throws Exception {
    try {
      operations.authenticate(credentials("wrong"));
      fail("a refused sign-in gave a result");
    } catch (Exception e) {
      assertTrue(String.valueOf(e), e instanceof ApiException);
      assertEquals(401, ((ApiException) e).result.getErrorCode());
    }
    assertNull(prefs.getString(AuthPrefKeys.UID));
  }

  @Test
  public void skipResultSignInHandsBackTheAnswerWithoutKeepingIt() throws Exception {
    AuthenticationResult result = operations.authenticateSkipResult(credentials("right"));

    assertEquals("tok", result.accessToken);
    assertNull(prefs.getString(AuthPrefKeys.UID));
  }

  @Test
  public void switchingAccountsKeepsTheOtherAccountsSessionUnderTheSwitchTag() throws Exception {
    operations.authenticate(credentials("right"));

    AuthenticationResult result =
        operations.switchAccount(
            new PasswordCredentials("b@example.org", "right", PasswordCredentials.Type.PASSWORD),
            "profile-9",
            "account_switcher");

    assertEquals("200", result.userId);
    assertEquals("200", prefs.getString(AuthPrefKeys.UID));
    assertEquals("auth_switch_accounts", operations.getLastAuthOperationMetadata().loginTag);
    String form = forms.get(1);
    assertTrue(form, form.contains("email=b@example.org"));
    assertTrue(form, form.contains("login_context=profile-9"));
  }

  @Test
  public void aCredentialCheckAnswersWithoutSigningIn() throws Exception {
    AuthCredentialCheckResult right = operations.checkCredentials(credentials("right"), null);
    AuthCredentialCheckResult wrong = operations.checkCredentials(credentials("wrong"), null);

    assertTrue(right.isValid);
    assertEquals("100", right.userId);
    assertFalse(wrong.isValid);
    assertNull(prefs.getString(AuthPrefKeys.UID));
  }

  @Test
  public void expireSessionAnswersFalseWhenTheServerRefuses() {
    assertTrue(operations.expireSession("s1", true, "logout", null, null));
    assertFalse(operations.expireSession("other", true, "logout", null, null));
  }
}
