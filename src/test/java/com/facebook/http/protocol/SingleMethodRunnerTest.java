package com.facebook.http.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.facebook.testutil.LoopbackApiServer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class SingleMethodRunnerTest {
  private LoopbackApiServer server;
  private final List<String> requests = new ArrayList<>();

  /** Posts one parameter to /echo_login and returns the "user" field of the answer. */
  private static final ApiMethod<String, String> LOGIN =
      new ApiMethod<String, String>() {
        @Override
        public ApiRequest createRequest(String email) {
          List<NameValuePair> parameters = new ArrayList<>();
          parameters.add(new BasicNameValuePair("email", email));
          ApiRequestBuilder builder = ApiRequest.newBuilder();
          builder.name = "/echo_login";
          builder.method = "POST";
          builder.relativeUri = "/echo_login";
          builder.parameters = parameters;
          return builder.build();
        }

        @Override
        public String parseResponse(String email, ApiResponse response) throws Exception {
          response.throwIfError();
          return response.getResponseNode().get("user").asText();
        }
      };

  @Before
  public void startLoopbackServer() throws Exception {
    server = new LoopbackApiServer(
        "/echo_login",
        exchange -> {
          String form = LoopbackApiServer.body(exchange);
          requests.add(exchange.getRequestMethod() + " " + form);
          String answer =
              form.contains("blocked")
                  ? "{\"error\":{\"code\":190,\"message\":\"blocked\"}}"
                  : "{\"user\":\"" + form.substring(form.indexOf('=') + 1) + "\"}";
          LoopbackApiServer.reply(exchange, 200, answer);
        });
  }

  @After
  public void stop() {
    server.close();
  }

  @Test
  public void postsFormToTheConfiguredHostAndParsesTheAnswer() throws Exception {
    SingleMethodRunner runner = new SingleMethodRunner(new OkHttpClient());
    assertEquals("someone%40example.org", runner.run(LOGIN, "someone@example.org"));
    assertEquals("POST email=someone%40example.org", requests.get(0));
  }

  @Test
  public void errorObjectBecomesApiException() throws Exception {
    SingleMethodRunner runner = new SingleMethodRunner(new OkHttpClient());
    try {
      runner.run(LOGIN, "blocked");
      fail("an error answer was accepted");
    } catch (ApiException e) {
      assertEquals(190, e.result.getErrorCode());
      assertEquals("blocked", e.result.getErrorMessage());
    }
  }
}
