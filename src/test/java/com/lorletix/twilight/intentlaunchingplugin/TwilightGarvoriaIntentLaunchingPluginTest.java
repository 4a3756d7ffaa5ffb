package com.lorletix.twilight.intentlaunchingplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.secure.context.IntentLaunchingPluginHolder;
import com.facebook.secure.context.SecureContextHelper;
import com.lorletix.garvoria.twilight.activity.TwilightSyncCDSGarvoriaActivity;
import com.lorletix.garvoria.twilight.implementations.components.TwilightCdsBottomSheetFragment;
import com.facebook.testutil.GarvoriaRoutes;
import com.lorletix.graphql.GraphQLStandInServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TwilightGarvoriaIntentLaunchingPluginTest {
  private final TwilightGarvoriaIntentLaunchingPlugin plugin = new TwilightGarvoriaIntentLaunchingPlugin();
  private GraphQLStandInServer server;
  private Application app;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    server = GarvoriaRoutes.loggedInServer(app, "{\"TwilightGarvoriaAppRootQuery\":\"2002\"}");
    IntentLaunchingPluginHolder.registerPlugin(plugin);
  }

  @After
  public void tearDown() {
    IntentLaunchingPluginHolder.plugins.remove(plugin);
    server.close();
  }

  private Intent routeIntent(String route, Bundle params) {
    Bundle routeBundle = new Bundle();
    routeBundle.putString("name", route);
    routeBundle.putBundle("params", params);
    Bundle initialProps = new Bundle();
    initialProps.putBundle("route", routeBundle);
    return new Intent()
        .setClassName(app, "com.lorletix.twilight.TwilightActivity")
        .putExtra("initialProps", initialProps);
  }

  @Test
  public void syncCdsRouteOpensTheCdsActivityWhichFetchesAndShowsItsScreen() throws Exception {
    String tree = new JSONObject().put("tree", new JSONObject().put("style_id", 13335).put("41", "Hi")).toString();
    server.answer("2002", new JSONObject().put("data", new JSONObject().put("garvoria_app",
        new JSONObject().put("garvoria_bundle", new JSONObject().put("garvoria_bundle_tree", tree)))).toString());
    Bundle params = new Bundle();
    params.putString("garvoria_app_id", "com.example.screen");
    params.putString("garvoria_screen_id", "s1");
    params.putString("garvoria_params", "{\"tab\":2}");

    assertTrue(SecureContextHelper.getInstance().getInternalLauncher().launch(routeIntent("OCSyncCDSGarvoriaRoute", params), app));

    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(TwilightSyncCDSGarvoriaActivity.class.getName(), started.getComponent().getClassName());
    assertEquals("com.example.screen", started.getStringExtra("garvoria_app_id"));
    TwilightSyncCDSGarvoriaActivity activity =
        Robolectric.buildActivity(TwilightSyncCDSGarvoriaActivity.class, started).create().get();
    Fragment screen = null;
    for (int i = 0; i < 100 && screen == null; i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
      ShadowLooper.idleMainLooper();
      screen = activity.getSupportFragmentManager().findFragmentByTag("com.example.screen");
    }

    assertTrue(String.valueOf(screen), screen instanceof TwilightCdsBottomSheetFragment);
    assertFalse(activity.isFinishing());
    GraphQLStandInServer.Received sent = server.received().get(0);
    assertEquals("2002", sent.params.get("client_doc_id"));
    JSONObject sentParams = new JSONObject(sent.params.get("variables")).getJSONObject("params");
    assertEquals("com.example.screen", sentParams.getString("app_id"));
    assertEquals("2", new JSONObject(sentParams.getString("params")).getString("tab"));
  }

  @Test
  public void routeWithoutAppIdOrUnknownRouteIsLeftAlone() {
    Intent missingAppId = routeIntent("OCSyncCDSGarvoriaRoute", new Bundle());
    assertTrue(plugin.canHandle(missingAppId));
    assertEquals(missingAppId, plugin.transformIntent(missingAppId, app));

    Bundle params = new Bundle();
    params.putString("garvoria_app_id", "com.example.screen");
    Intent unknown = routeIntent("OtherRoute", params);
    assertFalse(plugin.canHandle(unknown));
    assertTrue(SecureContextHelper.getInstance().getInternalLauncher().launch(unknown, app));
    assertEquals("com.lorletix.twilight.TwilightActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    assertNull(shadowOf(app).getNextStartedActivity());
  }
}
