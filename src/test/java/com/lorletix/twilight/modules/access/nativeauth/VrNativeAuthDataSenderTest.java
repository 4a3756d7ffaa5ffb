package com.lorletix.twilight.modules.access.nativeauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.inject.FbInjector;
import com.facebook.inject.Ultralight;
import com.facebook.ultralight.UL;
import com.lorletix.graphql.GraphQLStandInServer;
import com.meta.common.appcontext.AppContext;

import java.util.ArrayList;
import java.util.List;

import libraries.access.src.main.base.common.SsoCredentials;
import libraries.access.src.main.base.common.SsoCredentialsEnvelope;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VrNativeAuthDataSenderTest {
  private GraphQLStandInServer server;
  private Application app;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    AppContext.set(app);
    FbInjector.getOrCreate(app);
    server = new GraphQLStandInServer();
    server.answer("2002", "{\"data\":{}}");
    server.serve("{\"AccountsCenterNativeTokenStorageMutation\":\"2002\"}");
    FBLoginAuthHelper.setCredentials(app, "4", "token-1");
  }

  @After
  public void tearDown() {
    server.close();
  }

  private List<GraphQLStandInServer.Received> mutations() {
    List<GraphQLStandInServer.Received> mutations = new ArrayList<>();
    synchronized (server.received()) {
      for (GraphQLStandInServer.Received received : server.received()) {
        if ("2002".equals(received.params.get("client_doc_id"))) {
          mutations.add(received);
        }
      }
    }
    return mutations;
  }

  @Test
  public void instagramTokenIsStoredThroughTheNativeTokenMutation() throws Exception {
    VrNativeAuthDataSender sender =
        (VrNativeAuthDataSender) Ultralight.getInstance(UL.id.DW, FbInjector.getInjector(), null);
    SsoCredentialsEnvelope envelope = new SsoCredentialsEnvelope(
        new SsoCredentials(new SsoCredentials.Profile("77", "Ann", null), "ig-token"), null);

    sender.sendToken(app, envelope, 1);

    // The GraphQL endpoint setting is process-wide: count only this mutation's requests.
    for (int i = 0; i < 500 && mutations().isEmpty(); i++) {
      Thread.sleep(10);
    }
    List<GraphQLStandInServer.Received> mutations = mutations();
    assertEquals(1, mutations.size());
    GraphQLStandInServer.Received sent = mutations.get(0);
    String variables = sent.params.get("variables");
    assertTrue(variables, variables.contains("ig-token"));
    assertTrue(variables, variables.contains("INSTAGRAM"));
    assertTrue(variables, variables.contains("FB_WEB_SETTINGS"));
  }

  @Test
  public void pushOfAnotherTypeSendsNothing() throws Exception {
    VrNativeAuthManager manager =
        GeneratedNativeauthModule7da675aa.createVrNativeAuthManager(FbInjector.getInjector());

    manager.handlePushNotification(app, "{\"type\":\"friend_request\",\"params\":{}}");
    manager.handlePushNotification(app, "");

    Thread.sleep(100);
    assertEquals(0, server.received().size());
  }
}
