package com.lorletix.garvoria.twilight.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.rendercore.HostView;
import com.facebook.rendercore.RootHostView;
import com.facebook.rendercore.text.RCTextView;
import com.facebook.testutil.GarvoriaRoutes;
import com.garvoria.foa.components.bkswitch.BKSwitchComponent;
import com.lorletix.graphql.GraphQLStandInServer;
import com.lorletix.twilight.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TwilightAsyncGarvoriaActivityTest {
  private GraphQLStandInServer server;
  private Application app;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    server = GarvoriaRoutes.loggedInServer(app, "{\"TwilightGarvoriaAppRootQuery\":\"2001\",\"TwilightGarvoriaAsyncActionQuery\":\"3001\"}");
  }

  @After
  public void tearDown() {
    server.close();
  }

  private static RootHostView rootHostView(TwilightAsyncGarvoriaActivity activity) {
    Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("com.example.app");
    ViewGroup container = fragment.requireView().findViewById(com.facebook.R.id.component_tree_container);
    return (RootHostView) container.getChildAt(0);
  }

  private static JSONObject text(String text) throws Exception {
    return new JSONObject().put("style_id", 13335).put("41", text);
  }

  @Test
  public void theRouteOpensTheScreenOfItsAppAndShowsItsViewsUntilItIsClosed() throws Exception {
    // A column flexbox (box style at 38: direction 0, padding 8) holding two texts and a switch.
    JSONObject boxStyle = new JSONObject().put("style_id", 0).put("1", 0).put("4", 8);
    JSONArray children = new JSONArray().put(text("First")).put(text("Second")).put(new JSONObject().put("style_id", 13334));
    server.answer("2001", GarvoriaRoutes.screenAnswer(
        new JSONObject().put("style_id", 13320).put("38", boxStyle).put("32", children)));

    TwilightAsyncGarvoriaActivity activity = GarvoriaRoutes.open(app, "com.example.app", false);
    RootHostView root = rootHostView(activity);
    GarvoriaRoutes.waitUntil(() -> root.getChildCount() > 0);

    // The box's own view comes first, then its children at their places inside it.
    assertEquals(4, root.getChildCount());
    assertTrue(root.getChildAt(0) instanceof HostView);
    RCTextView first = (RCTextView) root.getChildAt(1);
    RCTextView second = (RCTextView) root.getChildAt(2);
    assertEquals("First", String.valueOf(first.getContentDescription()));
    assertEquals("Second", String.valueOf(second.getContentDescription()));
    assertTrue(root.getChildAt(3) instanceof BKSwitchComponent);
    assertEquals(8, first.getLeft());
    assertEquals(8, first.getTop());
    assertEquals(first.getBottom(), second.getTop());
    assertEquals(second.getBottom(), root.getChildAt(3).getTop());
    assertEquals(View.VISIBLE, ((View) root.getParent()).getVisibility());
    assertEquals(View.GONE, root.getRootView().findViewById(com.facebook.R.id.progress_spinner).getVisibility());
    JSONObject variables = new JSONObject(server.received().get(0).params.get("variables"));
    assertEquals("com.example.app", variables.getJSONObject("params").getString("app_id"));

    FragmentManager fragments = activity.getSupportFragmentManager();
    fragments.beginTransaction().remove(fragments.findFragmentByTag("com.example.app")).commitNow();
    assertEquals(0, root.getChildCount());
  }

  @Test
  public void anAnswerWithErrorsShowsTheErrorToastAndMountsNothing() throws Exception {
    server.answer("2001", "{\"errors\":[{\"message\":\"Something went wrong\",\"code\":1675012}]}");

    RootHostView root = rootHostView(GarvoriaRoutes.open(app, "com.example.app", false));
    GarvoriaRoutes.waitUntil(() -> ShadowToast.getLatestToast() != null);

    assertEquals(app.getString(com.facebook.R.string.generic_error_message), ShadowToast.getTextOfLatestToast());
    assertEquals(0, root.getChildCount());
  }

  @Test
  public void intentFromThePluginRouteOpensTheAppFragmentWithItsArguments() {
    HashMap<String, String> params = new HashMap<>();
    params.put("params", "{\"a\":\"1\"}");
    Intent intent =
        new TwilightAsyncGarvoriaActivity.IntentBuilder(RuntimeEnvironment.getApplication())
            .setGarvoriaAppId("com.example.app")
            .setRunAsAction(true)
            .setParams(params)
            .build();

    ActivityController<TwilightAsyncGarvoriaActivity> controller =
        Robolectric.buildActivity(TwilightAsyncGarvoriaActivity.class, intent).create();
    TwilightAsyncGarvoriaActivity activity = controller.get();
    assertEquals("com.example.app", activity.getGarvoriaAppId());
    assertNotNull(activity.findViewById(R.id.garvoria_container));

    activity.getSupportFragmentManager().executePendingTransactions();
    Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("com.example.app");
    assertTrue(fragment instanceof TwilightGarvoriaFragment);
    assertEquals(true, fragment.requireArguments().getBoolean(TwilightGarvoriaFragment.RUN_AS_ASYNC_ACTION));
    assertEquals(
        params,
        (Map<?, ?>) fragment.requireArguments().getSerializable(TwilightGarvoriaFragment.GARVORIA_PARAMS_ID));
  }
}
