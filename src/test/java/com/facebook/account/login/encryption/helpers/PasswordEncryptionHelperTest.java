package com.facebook.account.login.encryption.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.auth.credentials.PasswordCredentials;
import com.facebook.inject.FbInjector;
import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.http.protocol.ApiException;
import com.facebook.http.protocol.ApiResponse;

import java.util.ArrayList;
import java.util.List;

import libraries.passwordencryption.PasswordEncryptionController;
import libraries.passwordencryption.model.PasswordDecryptionError;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class PasswordEncryptionHelperTest {
  private PasswordEncryptionHelper helper;

  @Before
  public void setUp() {
    System.setProperty("api.endpoint", "http://127.0.0.1:9");
    FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    helper = PasswordEncryptionHelper.create(FbInjector.getInjector());
  }

  @After
  public void tearDown() throws Exception {
    // The controller's first use fetches a key on the fetcher's own thread, which reads api.endpoint
    // when it runs: wait for that fetch, so it cannot reach a later test's server, then clear it.
    java.lang.reflect.Field field = PasswordEncryptionController.class.getDeclaredField("fetchInProgress");
    field.setAccessible(true);
    java.util.concurrent.atomic.AtomicBoolean fetching = (java.util.concurrent.atomic.AtomicBoolean) field.get(null);
    long deadline = System.currentTimeMillis() + 10_000;
    while (fetching.get() && System.currentTimeMillis() < deadline) {
      Thread.sleep(20);
    }
    System.clearProperty("api.endpoint");
  }

  @Test
  public void passwordFallsBackToRawThenRetriesWithTheTagTheServerAsksFor() throws Exception {
    List<String> sent = new ArrayList<>();
    PasswordEncryptionHelper.IApiMethodHasPasswordFieldController controller =
        new PasswordEncryptionHelper.IApiMethodHasPasswordFieldController() {
          @Override
          public Object handleResult(String encryptedPassword) throws Exception {
            sent.add(encryptedPassword);
            if (sent.size() == 1) {
              throw new ApiException(
                  new ApiErrorResult(418, "decryption failed", "{\"error_subcode\":2779004}"));
            }
            return "ok";
          }

          @Override
          public void handleError(Exception exception) throws Exception {
            throw exception;
          }
        };

    Object result =
        helper.executeWithPassword(
            new PasswordCredentials("user", "pw", PasswordCredentials.Type.PASSWORD), controller, true);

    assertEquals("ok", result);
    assertEquals(2, sent.size());
    // The cipher is native code that is absent here, so both keys fail and the raw password is tagged.
    assertTrue(sent.get(0), sent.get(0).matches("#PWD_TRANSIENT:0:\\d+:pw"));
    assertTrue(sent.get(1), sent.get(1).matches("#PWD_(FB4A|MSGR):0:\\d+:pw"));
  }

  @Test
  public void a418AnswerFromTheServerReachesTheRetry() throws Exception {
    List<String> sent = new ArrayList<>();
    PasswordEncryptionHelper.IApiMethodHasPasswordFieldController controller =
        new PasswordEncryptionHelper.IApiMethodHasPasswordFieldController() {
          @Override
          public Object handleResult(String encryptedPassword) throws Exception {
            sent.add(encryptedPassword);
            if (sent.size() == 1) {
              new ApiResponse(
                      418,
                      "{\"error\":{\"code\":418,\"message\":\"decryption failed\",\"error_subcode\":2779005}}")
                  .throwIfError();
            }
            return "ok";
          }

          @Override
          public void handleError(Exception exception) throws Exception {
            throw exception;
          }
        };

    Object result =
        helper.executeWithPassword(
            new PasswordCredentials("user", "pw", PasswordCredentials.Type.PASSWORD), controller, true);

    assertEquals("ok", result);
    // Subcode 2779005 asks for the raw password on the retry.
    assertEquals("pw", sent.get(1));
  }

  @Test
  public void errorSubcodesDecideTheRetryPayload() {
    PasswordEncryptionController controller = PasswordEncryptionController.getInstance(null, null, null);
    assertEquals("pw", controller.encryptWithError(new PasswordDecryptionError(2779005, null), "pw").encryptedPassword);
    assertTrue(controller.encryptWithError(null, "pw").encryptedPassword.matches("#PWD_TRANSIENT:0:\\d+:pw"));
    try {
      new PasswordDecryptionError(123, null);
      throw new AssertionError("unknown subcode accepted");
    } catch (IllegalStateException expected) {
    }
  }
}
