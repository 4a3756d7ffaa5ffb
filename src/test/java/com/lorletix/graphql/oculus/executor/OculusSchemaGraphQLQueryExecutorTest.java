package com.lorletix.graphql.oculus.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.facebook.graphql.minimal.service.ResponseErrorException;
import com.facebook.graphql.query.interfaces.IGraphQLRequest;
import com.facebook.graphql.query.interfaces.IGraphQLResult;
import com.facebook.graphql.query.interfaces.IMutationRequest;
import com.facebook.graphql.query.interfaces.MissingPersistIDException;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.SettableFuture;
import com.lorletix.graphql.GraphQLStandInServer;
import com.lorletix.graphql.oculus.calls.XFBCloudHorizonQueueStatusInput;
import com.lorletix.graphql.oculus.enums.GraphQLXFBHZCPSessionRequestStatus;
import com.lorletix.graphql.oculus.horizon.HorizonQueueCheckMutationImpl;
import com.lorletix.graphql.oculus.horizon.HorizonQueueCheckMutationResponse;
import com.lorletix.graphql.oculus.okhttp.OculusSchemaOkHttpNetworker;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OculusSchemaGraphQLQueryExecutorTest {
  private GraphQLStandInServer server;

  @Before
  public void startServer() throws Exception {
    server = new GraphQLStandInServer();
    System.setProperty(OculusSchemaOkHttpNetworker.ENDPOINT_PROPERTY, server.url());
  }

  @After
  public void stopServer() {
    System.clearProperty(OculusSchemaOkHttpNetworker.ENDPOINT_PROPERTY);
    server.close();
  }

  private static IMutationRequest<HorizonQueueCheckMutationResponse> queueCheck() {
    return new HorizonQueueCheckMutationImpl.Builder((byte) 0)
        .setInput(
            new XFBCloudHorizonQueueStatusInput()
                .setActorId("4")
                .setAppId("app-1")
                .setSessionId("session-9"))
        .build();
  }

  private static <T> T run(IGraphQLRequest<T> request, String persistedIds) throws Exception {
    OculusSchemaGraphQLQueryExecutor executor =
        new OculusSchemaGraphQLQueryExecutor(
            new OculusSchemaOkHttpNetworker(
                new OkHttpClient(), "https://graph.invalid/graphql", "token-1", null, "TwilightTest"),
            new OculusSchemaPersistedQueryProvider(new JSONObject(persistedIds)));
    final SettableFuture<IGraphQLResult<T>> future = SettableFuture.create();
    executor.execute(
        request,
        new FutureCallback<IGraphQLResult<T>>() {
          @Override
          public void onSuccess(IGraphQLResult<T> result) {
            future.set(result);
          }

          @Override
          public void onFailure(Throwable t) {
            future.setException(t);
          }
        });
    return future.get(10, TimeUnit.SECONDS).getResult();
  }

  @Test
  public void queueCheckMutationReachesTheEndpointAndReadsItsAnswer() throws Exception {
    server.answer(
        "1001",
        "{\"data\":{\"xoc_cloud_horizon_check_queue\":{\"status\":\"PENDING\",\"position\":3}}}");

    HorizonQueueCheckMutationResponse response =
        run(queueCheck(), "{\"HorizonQueueCheckMutation\":\"1001\"}");

    assertEquals(
        GraphQLXFBHZCPSessionRequestStatus.PENDING,
        response.getXocCloudHorizonCheckQueue().getStatus());
    assertEquals(3, response.getXocCloudHorizonCheckQueue().getPosition());
    assertEquals(1, server.received().size());
    GraphQLStandInServer.Received sent = server.received().get(0);
    assertEquals("1001", sent.params.get("client_doc_id"));
    JSONObject input = new JSONObject(sent.params.get("variables")).getJSONObject("input");
    assertEquals("session-9", input.getString("session_id"));
    assertEquals("app-1", input.getString("app_id"));
    assertEquals("OAuth token-1", sent.headers.get("authorization"));
    assertEquals("minimal", sent.headers.get("x-graphql-client-library"));
  }

  @Test
  public void criticalErrorsFailTheRequest() throws Exception {
    server.answer(
        "1001",
        "{\"data\":{},\"errors\":[{\"message\":\"queue closed\",\"severity\":\"CRITICAL\"}]}");
    try {
      run(queueCheck(), "{\"HorizonQueueCheckMutation\":\"1001\"}");
      fail();
    } catch (ExecutionException e) {
      assertTrue(e.getCause() instanceof ResponseErrorException);
    }
  }

  @Test
  public void missingDataFailsEvenWithoutErrors() throws Exception {
    server.answer("1001", "{\"errors\":[]}");
    try {
      run(queueCheck(), "{\"HorizonQueueCheckMutation\":\"1001\"}");
      fail();
    } catch (ExecutionException e) {
      assertTrue(e.getCause() instanceof ResponseErrorException);
    }
  }

  @Test
  public void operationWithoutPersistedIdIsNotSent() throws Exception {
    try {
      run(queueCheck(), "{}");
      fail();
    } catch (ExecutionException e) {
      assertTrue(e.getCause() instanceof MissingPersistIDException);
    }
    assertEquals(0, server.received().size());
  }
}
