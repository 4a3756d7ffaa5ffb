package com.lorletix.twilight.graphql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.graphql.query.interfaces.IGraphQLResult;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.SettableFuture;
import com.lorletix.graphql.GraphQLStandInServer;
import com.lorletix.graphql.oculus.calls.XFBCloudHorizonQueueStatusInput;
import com.lorletix.graphql.oculus.enums.GraphQLXFBHZCPSessionRequestStatus;
import com.lorletix.graphql.oculus.horizon.HorizonQueueCheckMutationImpl;
import com.lorletix.graphql.oculus.horizon.HorizonQueueCheckMutationResponse;
import com.meta.common.appcontext.AppContext;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GraphQLUtilTest {
  private GraphQLStandInServer server;
  private Application context;

  @Before
  public void setUp() throws Exception {
    context = RuntimeEnvironment.getApplication();
    AppContext.set(context);
    server = new GraphQLStandInServer();
    server.answer(
        "1001",
        "{\"data\":{\"xoc_cloud_horizon_check_queue\":{\"status\":\"PENDING\",\"position\":3}}}");
    server.serve("{\"HorizonQueueCheckMutation\":\"1001\"}");
  }

  @After
  public void tearDown() {
    server.close();
  }

  private HorizonQueueCheckMutationResponse queueCheck() throws Exception {
    final SettableFuture<IGraphQLResult<HorizonQueueCheckMutationResponse>> future =
        SettableFuture.create();
    GraphQLUtil.getInstance(context)
        .execute(
            new HorizonQueueCheckMutationImpl.Builder((byte) 0)
                .setInput(new XFBCloudHorizonQueueStatusInput().setSessionId("session-9"))
                .build(),
            new FutureCallback<IGraphQLResult<HorizonQueueCheckMutationResponse>>() {
              @Override
              public void onSuccess(IGraphQLResult<HorizonQueueCheckMutationResponse> result) {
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
  public void queueCheckGoesOutWithTheLoggedInTokenAndTheAppsUserAgent() throws Exception {
    FBLoginAuthHelper.setCredentials(context, "4", "token-1");

    HorizonQueueCheckMutationResponse response = queueCheck();

    assertEquals(
        GraphQLXFBHZCPSessionRequestStatus.PENDING,
        response.getXocCloudHorizonCheckQueue().getStatus());
    GraphQLStandInServer.Received sent = server.received().get(0);
    assertEquals("1001", sent.params.get("client_doc_id"));
    assertEquals("OAuth token-1", sent.headers.get("authorization"));
    assertTrue(sent.headers.get("user-agent").contains("FBAN/Twilight;"));
  }

  @Test
  public void aLoginChangeMakesTheNextRequestCarryTheNewToken() throws Exception {
    FBLoginAuthHelper.setCredentials(context, "4", "token-1");
    queueCheck();

    FBLoginAuthHelper.setCredentials(context, "5", "token-2");
    queueCheck();

    assertEquals("OAuth token-1", server.received().get(0).headers.get("authorization"));
    assertEquals("OAuth token-2", server.received().get(1).headers.get("authorization"));
  }
}
