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
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.lorletix.graphql.GraphQLStandInServer;
import com.lorletix.twilight.brirenex.reactpackage.XOCModulesHost;
import com.lorletix.twilight.reactpackage.TwilightNativeModulesPackage$$ReactModuleInfoProvider;
import com.meta.common.appcontext.AppContext;

import org.json.JSONArray;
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

  // The models tell a creative and a parameter's kind by the hash of its __typename alone; these
  // are the hashes they compare with.
  private static final int CREATIVE = -36958601;
  private static final int COLOR_PARAMETER = -582117333;
  private static final int FLOAT_PARAMETER = 1271649874;
  private static final int INT_PARAMETER = -697103137;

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
    FbInjector.getOrCreate(app);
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

  /** A made-up name whose String.hashCode() is the given hash (the hash's digits in base 31). */
  private static String typename(int hash) {
    long left = hash & 0xffffffffL;
    char[] name = new char[7];
    for (int i = name.length - 1; i >= 0; i--) {
      name[i] = (char) (left % 31);
      left /= 31;
    }
    return new String(name);
  }

  private static JSONObject parameter(int type, String name, String key, Object value) throws Exception {
    return new JSONObject().put("__typename", typename(type)).put("name", name).put(key, value);
  }

  @Test
  public void promotionWithACreativeComesBackWithItsTemplateParameters() throws Exception {
    JSONObject promotion =
        new JSONObject()
            .put("promotion_id", "qp-2")
            .put("triggers", new JSONArray().put("app_open"))
            .put(
                "promotion_creatives",
                new JSONArray()
                    .put(new JSONObject().put("__typename", typename(CREATIVE)).put("title_text", "Try it")))
            .put(
                "promotion_template",
                new JSONObject()
                    .put("name", "banner")
                    .put(
                        "parameters",
                        new JSONArray()
                            .put(parameter(COLOR_PARAMETER, "accent", "color_value", "#ff0000"))
                            .put(parameter(FLOAT_PARAMETER, "ratio", "float_value", 0.5))
                            .put(parameter(INT_PARAMETER, "count", "int_value", 3))));
    JSONObject edge =
        new JSONObject()
            .put("priority", 1)
            .put("time_range", new JSONObject().put("start_time", 0).put("end_time", 0))
            .put("node", promotion);
    server.answer(
        "3001",
        new JSONObject()
            .put(
                "data",
                new JSONObject()
                    .put(
                        "viewer",
                        new JSONObject()
                            .put("eligible_promotions", new JSONObject().put("edges", new JSONArray().put(edge)))))
            .toString());
    FBLoginAuthHelper.setCredentials(app, "1001", "token-a");

    ReadableMap best = fetch(8090, "app_open").getMap("eligiblePromotion");

    assertEquals("qp-2", best.getString("promotion_id"));
    assertEquals("Try it", best.getArray("promotion_creatives").getMap(0).getString("title_text"));
    ReadableArray parameters = best.getMap("promotion_template").getArray("parameters");
    assertEquals("#ff0000", parameters.getMap(0).getString("color_value"));
    assertEquals(0.5, parameters.getMap(1).getDouble("float_value"), 0);
    assertFalse(parameters.getMap(1).hasKey("color_value"));
    assertEquals(3, parameters.getMap(2).getInt("int_value"));
    assertFalse(parameters.getMap(2).hasKey("color_value"));
  }
}
