package com.lorletix.twilight.modules.access.nativeauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.inject.FbInjector;
import com.facebook.inject.Ultralight;
import com.facebook.ultralight.UL;
import com.lorletix.graphql.GraphQLStandInServer;
import com.lorletix.graphql.oculus.executor.OculusSchemaPersistedQueryProvider;
import com.lorletix.graphql.oculus.okhttp.OculusSchemaOkHttpNetworker;
import com.lorletix.twilight.graphql.GraphQLUtil;
import com.meta.common.appcontext.AppContext;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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
  private File ids;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    AppContext.set(app);
    FbInjector.a(app);
    server = new GraphQLStandInServer();
    server.answer("2002", "{\"data\":{}}");
    ids = File.createTempFile("persisted_ids", ".json");
    Files.write(
        ids.toPath(),
        "{\"AccountsCenterNativeTokenStorageMutation\":\"2002\"}".getBytes(StandardCharsets.UTF_8));
    System.setProperty(OculusSchemaOkHttpNetworker.ENDPOINT_PROPERTY, server.url());
    System.setProperty(OculusSchemaPersistedQueryProvider.IDS_FILE_PROPERTY, ids.getPath());
    GraphQLUtil.instance = null;
    FBLoginAuthHelper.setCredentials(app, "4", "token-1");
  }

  @After
  public void tearDown() {
    System.clearProperty(OculusSchemaOkHttpNetworker.ENDPOINT_PROPERTY);
    System.clearProperty(OculusSchemaPersistedQueryProvider.IDS_FILE_PROPERTY);
    server.close();
    ids.delete();
    GraphQLUtil.instance = null;
  }

  private void awaitRequests(int count) throws InterruptedException {
    for (int i = 0; i < 500 && server.received().size() < count; i++) {
      Thread.sleep(10);
    }
  }

  @Test
  public void instagramTokenIsStoredThroughTheNativeTokenMutation() throws Exception {
    VrNativeAuthDataSender sender =
        (VrNativeAuthDataSender) Ultralight.getInstance(UL.id.DW, FbInjector.getInjector(), null);
    SsoCredentialsEnvelope envelope = new SsoCredentialsEnvelope(
        new SsoCredentials(new SsoCredentials.Profile("77", "Ann", null), "ig-token"), null);

    sender.sendToken(app, envelope, 1);

    awaitRequests(1);
    assertEquals(1, server.received().size());
    GraphQLStandInServer.Received sent = server.received().get(0);
    assertEquals("2002", sent.params.get("client_doc_id"));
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
