package com.garvoria.foa.core.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dalnera.common.garvoria.fetch.GarvoriaNetworkResponse;
import com.dalnera.common.garvoria.fetch.RequestData;
import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.garvoria.foa.core.data.impl.DefaultFetchAction;
import com.lorletix.garvoria.twilight.data.TwilightAppDataConfig;
import com.lorletix.garvoria.twilight.data.TwilightDataFetchPropsCreator;
import com.lorletix.graphql.GraphQLStandInServer;
import com.meta.common.appcontext.AppContext;

import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DefaultFetchActionTest {
  private GraphQLStandInServer server;
  private Application context;

  @Before
  public void setUp() throws Exception {
    context = RuntimeEnvironment.getApplication();
    AppContext.set(context);
    FBLoginAuthHelper.setCredentials(context, "4", "token-1");
    server = new GraphQLStandInServer();
    server.serve("{\"TwilightGarvoriaAppRootQuery\":\"2002\"}");
  }

  @After
  public void tearDown() {
    server.close();
  }

  private GarvoriaNetworkResponse fetchScreen() throws Exception {
    BlockingQueue<GarvoriaNetworkResponse> responses = new ArrayBlockingQueue<>(4);
    RequestData data =
        new DefaultFetchAction<>(new TwilightDataFetchPropsCreator())
            .createRequestData(
                context, "com.app.home", Collections.singletonMap("tab", "2"), new TwilightAppDataConfig());
    data.addObserver(responses::add);
    data.start();
    for (int i = 0; i < 100; i++) {
      ShadowLooper.idleMainLooper();
      GarvoriaNetworkResponse response = responses.poll(100, TimeUnit.MILLISECONDS);
      if (response != null) {
        return response;
      }
    }
    throw new AssertionError("no response");
  }

  @Test
  public void screenBundleFromTheServerIsParsedIntoItsRootComponent() throws Exception {
    String tree = new JSONObject().put("tree", new JSONObject().put("style_id", 13335).put("41", "Hello")).toString();
    server.answer("2002", new JSONObject().put("data", new JSONObject().put("garvoria_app",
        new JSONObject().put("garvoria_bundle", new JSONObject().put("garvoria_bundle_tree", tree)))).toString());

    GarvoriaNetworkResponse response = fetchScreen();

    assertTrue(String.valueOf(response), response instanceof GarvoriaNetworkResponse.Success);
    assertEquals(13335, ((GarvoriaNetworkResponse.Success) response).getData().root.styleId);
    GraphQLStandInServer.Received sent = server.received().get(0);
    assertEquals("2002", sent.params.get("client_doc_id"));
    JSONObject params = new JSONObject(sent.params.get("variables")).getJSONObject("params");
    assertEquals("com.app.home", params.getString("app_id"));
    assertEquals("2", new JSONObject(params.getString("params")).getString("tab"));
  }

  @Test
  public void responseWithoutBundleIsAFailure() throws Exception {
    server.answer("2002", "{\"data\":{\"garvoria_app\":null}}");

    GarvoriaNetworkResponse response = fetchScreen();

    assertTrue(String.valueOf(response), response instanceof GarvoriaNetworkResponse.Failure);
    assertEquals("Garvoria response null", ((GarvoriaNetworkResponse.Failure) response).getException().getMessage());
  }
}
