package com.facebook.fbreact.quickpromotionrnsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.inject.FbInjector;
import com.facebook.react.ReactHostStandIn;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReadableMap;
import com.lorletix.graphql.GraphQLStandInServer;
import com.lorletix.twilight.brirenex.reactpackage.XOCModulesHost;
import com.lorletix.twilight.reactpackage.TwilightNativeModulesPackage$$ReactModuleInfoProvider;
import com.meta.common.appcontext.AppContext;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class ReactQuickPromotionRnSdkTest {
  private static final String ONE_PROMOTION =
      "{\"data\":{\"viewer\":{\"eligible_promotions\":{\"edges\":[{\"priority\":1,"
          + "\"time_range\":{\"start_time\":0,\"end_time\":0},"
          + "\"node\":{\"promotion_id\":\"qp-1\",\"triggers\":[\"app_open\"],"
          + "\"promotion_creatives\":[]}}]}}}}";

  private GraphQLStandInServer server;
  private ReactHostStandIn js;
  private Application app;

  @Before
  public void setUp() throws Exception {
    server =
        new GraphQLStandInServer()
            .answer("3001", ONE_PROMOTION)
            .serve("{\"OCOnDemandQuickPromotion\":\"3001\"}");
    app = RuntimeEnvironment.getApplication();
    AppContext.set(app);
    FbInjector.a(app);
    js = XOCModulesHost.create(app, new TwilightNativeModulesPackage$$ReactModuleInfoProvider());
  }

  @After
  public void tearDown() {
    server.close();
  }

  private ReadableMap fetch(int surfaceId, String trigger) throws InterruptedException {
    PromiseImpl promise =
        js.invoke("QuickPromotionRnSdk", "fetchEligiblePromotion", surfaceId, trigger).promise;
    for (int i = 0; i < 1000 && !promise.isSettled(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertTrue(String.valueOf(promise.getThrowable()), promise.isResolved());
    return (ReadableMap) promise.getValue();
  }

  @Test
  public void fetchAsksTheServerForTheSurfaceOnceAndKeepsTheAnswer() throws Exception {
    assertFalse(fetch(8090, "app_open").hasKey("eligiblePromotion"));
    assertEquals(0, server.received().size());

    FBLoginAuthHelper.setCredentials(app, "1001", "token-a");
    // The one promotion the server has carries no creative it can show, so none is eligible.
    assertFalse(fetch(8090, "app_open").hasKey("eligiblePromotion"));
    assertEquals(1, server.received().size());
    GraphQLStandInServer.Received sent = server.received().get(0);
    assertEquals("3001", sent.params.get("client_doc_id"));
    JSONObject variables = new JSONObject(sent.params.get("variables"));
    assertEquals("8090", variables.getString("nux_id"));
    assertEquals("app_open", variables.getString("qp_trigger"));

    // Within the two hours the surface's answer comes from its cache.
    fetch(8090, "app_open");
    assertEquals(1, server.received().size());
  }
}
