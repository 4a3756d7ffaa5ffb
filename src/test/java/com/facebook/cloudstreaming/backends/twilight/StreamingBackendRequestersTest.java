package com.facebook.cloudstreaming.backends.twilight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.cloudstreaming.request.CloudQueueCheckRequester;
import com.facebook.cloudstreaming.request.CloudRequestCallback;
import com.facebook.cloudstreaming.request.CloudSessionRequest;
import com.facebook.cloudstreaming.request.CloudSessionResponse;
import com.facebook.cloudstreaming.request.QueueCheckResult;
import com.facebook.cloudstreaming.request.WorldContentResult;
import com.facebook.cloudstreaming.rtccontroller.CloudStreamingException;
import com.google.common.util.concurrent.SettableFuture;
import com.lorletix.graphql.GraphQLStandInServer;
import com.meta.common.appcontext.AppContext;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StreamingBackendRequestersTest {
  private GraphQLStandInServer server;
  private Application context;

  @Before
  public void setUp() throws Exception {
    context = RuntimeEnvironment.getApplication();
    AppContext.set(context);
    FBLoginAuthHelper.setCredentials(context, "4", "token-1");
    server = new GraphQLStandInServer();
    server.serve(("{\"HorizonQueueCheckMutation\":\"1001\",\"HorizonNegotiateSDPMutation\":\"2001\","
                + "\"HorizonWorldsContentQuery\":\"3001\",\"HorizonCloseSessionMutation\":\"4001\"}")
            );
  }

  @After
  public void tearDown() {
    server.close();
  }

  /** The session asks the launcher's default requester factory, as a streaming session does. */
  private String queueCheck(String answer) throws Exception {
    server.answer("1001", answer);
    CloudQueueCheckRequester requester =
        new HorizonSessionRequesterFactory(context).createQueueCheckRequester();
    final SettableFuture<String> outcome = SettableFuture.create();
    requester.requestQueueCheck(
        "app-1",
        "session-9",
        "game-3",
        new CloudRequestCallback<QueueCheckResult>() {
          @Override
          public void onSuccess(QueueCheckResult data) {
            outcome.set(data.status + " " + data.queuePosition);
          }

          @Override
          public void onError(CloudStreamingException exception) {
            outcome.set("error " + exception.getMessage());
          }
        });
    return outcome.get(10, TimeUnit.SECONDS);
  }

  @Test
  public void queueCheckGoesToTheServerAndComesBackAsStatusAndPosition() throws Exception {
    assertEquals(
        "PENDING 3",
        queueCheck("{\"data\":{\"xoc_cloud_horizon_check_queue\":{\"status\":\"PENDING\",\"position\":3}}}"));
    assertEquals("1001", server.received().get(0).params.get("client_doc_id"));
  }

  @Test
  public void missingQueueOrRefusedRequestIsAnError() throws Exception {
    assertEquals("error Queue check: null result", queueCheck("{\"data\":{}}"));

    server.serve("{\"HorizonQueueCheckMutation\":\"1002\"}");
    String refused = queueCheck("{}");
    assertTrue(refused, refused.startsWith("error ") && refused.contains("1002"));
  }

  private String negotiate(String answer, @javax.annotation.Nullable Map<String, String> extraParams)
      throws Exception {
    server.answer("2001", answer);
    CloudSessionRequest.Builder builder = new CloudSessionRequest.Builder();
    builder.primaryToken = "app-1";
    builder.sessionId = "session-9";
    builder.sdpOffer = "v=0 offer";
    builder.extraParams = extraParams;
    final SettableFuture<String> outcome = SettableFuture.create();
    new HorizonSessionRequesterFactory(context)
        .createSessionRequester()
        .requestSession(
            builder.build(),
            new CloudRequestCallback<CloudSessionResponse>() {
              @Override
              public void onSuccess(CloudSessionResponse data) {
                outcome.set(
                    data.remoteSdp + "|" + data.inputChannelLabel + "|" + data.lifecycleChannelLabel
                        + "|" + data.screenWidth + "x" + data.screenHeight + "|" + data.isQueued);
              }

              @Override
              public void onError(CloudStreamingException exception) {
                outcome.set("error " + exception.getMessage());
              }
            });
    return outcome.get(10, TimeUnit.SECONDS);
  }

  @Test
  public void sessionNegotiationSendsTheOfferAndHostOverrideAndReadsTheAnswer() throws Exception {
    Map<String, String> extra = new HashMap<>();
    extra.put("override_host", "h.test");
    extra.put("override_port", "9000");
    assertEquals(
        "v=0 answer|input|life|1280x0|false",
        negotiate(
            "{\"data\":{\"xoc_horizon_negotiate_sdp\":{\"sdp_answer\":\"v=0 answer\","
                + "\"input_channel_label\":\"input\",\"lifecycle_channel_label\":\"life\","
                + "\"screen_size\":{\"width\":1280}}}}",
            extra));
    String variables = server.received().get(0).params.get("variables");
    assertTrue(variables, variables.contains("v=0 offer") && variables.contains("h.test") && variables.contains("9000"));

    assertEquals(
        "error no capacity",
        negotiate("{\"data\":{\"xoc_horizon_negotiate_sdp\":{\"error_message\":\"no capacity\",\"sdp_answer\":\"x\"}}}", null));
    assertEquals("error sdp mutation response is empty", negotiate("{\"data\":{}}", null));
  }

  @Test
  public void worldContentComesBackWithEmptyTextForMissingFieldsOrAsAnError() throws Exception {
    server.answer(
        "3001", "{\"data\":{\"xoc_horizon_worlds_content\":{\"name\":\"Plaza\",\"is_beta\":true}}}");
    assertEquals("Plaza||true", worldContent());
    assertTrue(server.received().get(0).params.get("variables").contains("w42"));

    server.answer("3001", "{\"data\":{}}");
    assertEquals("error Worlds content call: null result", worldContent());
  }

  private String worldContent() throws Exception {
    final SettableFuture<String> outcome = SettableFuture.create();
    new HorizonSessionRequesterFactory(context)
        .createWorldContentRequester()
        .requestWorldContent(
            "w42",
            new CloudRequestCallback<WorldContentResult>() {
              @Override
              public void onSuccess(WorldContentResult data) {
                outcome.set(data.name + "|" + data.imageUri + "|" + data.isBeta);
              }

              @Override
              public void onError(CloudStreamingException exception) {
                outcome.set("error " + exception.getMessage());
              }
            });
    return outcome.get(10, TimeUnit.SECONDS);
  }

  @Test
  public void closingTheSessionSendsItsAppAndReadsTheResultOrAnError() throws Exception {
    server.answer("4001", "{\"data\":{\"xoc_cloud_horizon_close_session\":{\"session_result\":\"CLOSED\"}}}");
    assertEquals("CLOSED", closeSession());
    assertTrue(server.received().get(0).params.get("variables").contains("app-1"));

    server.answer("4001", "{\"data\":{}}");
    assertEquals("error Close session failed, null result", closeSession());
  }

  private String closeSession() throws Exception {
    final SettableFuture<String> outcome = SettableFuture.create();
    new HorizonSessionRequesterFactory(context)
        .createCloseSessionRequester()
        .requestCloseSession(
            "app-1",
            new CloudRequestCallback<String>() {
              @Override
              public void onSuccess(String result) {
                outcome.set(result);
              }

              @Override
              public void onError(CloudStreamingException exception) {
                outcome.set("error " + exception.getMessage());
              }
            });
    return outcome.get(10, TimeUnit.SECONDS);
  }
}
