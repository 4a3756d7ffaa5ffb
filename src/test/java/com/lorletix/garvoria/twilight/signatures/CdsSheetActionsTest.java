package com.lorletix.garvoria.twilight.signatures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.lispy.lang.Arguments;
import com.facebook.rendercore.HostView;
import com.facebook.rendercore.RootHostView;
import com.facebook.rendercore.text.RCTextView;
import com.facebook.testutil.GarvoriaRoutes;
import com.facebook.ultralight.ULStatics;
import com.garvoria.foa.components.bkswitch.BKSwitchComponent;
import com.lorletix.garvoria.twilight.activity.TwilightQuickstartGarvoriaActivity;
import com.lorletix.garvoria.twilight.host.TwilightGarvoriaHost;
import com.lorletix.garvoria.twilight.implementations.components.TwilightCdsBottomSheetFragment;
import com.lorletix.graphql.GraphQLStandInServer;

import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A screen opens another server-sent screen in a CDS sheet and dismisses it, dispatched by key. */
@RunWith(RobolectricTestRunner.class)
public class CdsSheetActionsTest {
  private TwilightQuickstartGarvoriaActivity activity;
  private GarvoriaInterpreterEnvironment env;
  private GraphQLStandInServer server;

  @Before
  public void setUp() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    server = GarvoriaRoutes.loggedInServer(app, "{\"TwilightGarvoriaAsyncActionQuery\":\"3001\"}");
  }

  @After
  public void tearDown() {
    server.close();
  }

  private Fragment run(String action, String mode) {
    activity = Robolectric.buildActivity(TwilightQuickstartGarvoriaActivity.class,
            new Intent().putExtra("garvoria_app_id", "com.example.flow"))
        .setup()
        .get();
    TwilightGarvoriaHost host = new TwilightGarvoriaHost(activity.getSupportFragmentManager(), activity, null);
    env = new GarvoriaInterpreterEnvironment(new GarvoriaContext(activity, host));
    assertTrue(action, ULStatics.isKnownAction(action));
    GarvoriaModel root = new GarvoriaModel(13335).set(41, "Hi");
    GarvoriaModel screen = new GarvoriaModel(13647).set(35, "com.example.sheet").set(43, root);
    ULStatics.invokeAction(action,
        new Arguments(Arrays.asList(screen, new GarvoriaModel(0).set(35, mode), new HashMap<>())), env);
    ShadowLooper.idleMainLooper();
    java.util.List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
    Fragment sheet = fragments.get(fragments.size() - 1);
    assertTrue(sheet instanceof TwilightCdsBottomSheetFragment);
    RootHostView content = (RootHostView) ((ViewGroup) sheet.requireView()).getChildAt(0);
    assertEquals(root, content.getRenderState());
    return sheet;
  }

  @Test
  public void theRoutesActionOpensAHalfSheetThatShowsItsScreenWhoseSwitchDismissesIt() throws Exception {
    JSONObject dismiss = new JSONObject().put("action", "bk.action.cds.DismissCdsBottomSheet").put("args", new JSONArray());
    JSONObject content = new JSONObject().put("style_id", 13320).put("32", new JSONArray()
        .put(new JSONObject().put("style_id", 13335).put("41", "Done?"))
        .put(new JSONObject().put("style_id", 13334).put("36", dismiss)));
    JSONObject screen = new JSONObject().put("style_id", 13647).put("35", "com.example.sheet").put("43", content);
    JSONObject open = new JSONObject().put("action", "bk.action.cds.OpenCdsBottomSheet").put("args",
        new JSONArray().put(screen).put(new JSONObject().put("style_id", 0).put("35", "half_sheet")).put(new JSONObject()));
    server.answer("3001", GarvoriaRoutes.actionAnswer(new JSONObject().put("tree", open)));

    FragmentManager fragments = GarvoriaRoutes.open(RuntimeEnvironment.getApplication(), "com.example.app", true)
        .getSupportFragmentManager();
    GarvoriaRoutes.waitUntil(() -> fragments.findFragmentByTag("com.example.sheet") != null);
    Fragment sheet = fragments.findFragmentByTag("com.example.sheet");
    assertTrue(sheet instanceof TwilightCdsBottomSheetFragment);
    RootHostView root = (RootHostView) ((ViewGroup) sheet.requireView()).getChildAt(0);
    GarvoriaRoutes.waitUntil(() -> root.getChildCount() > 0);

    assertTrue(root.getChildAt(0) instanceof HostView);
    assertEquals("Done?", String.valueOf(((RCTextView) root.getChildAt(1)).getContentDescription()));
    ViewGroup toggle = (ViewGroup) root.getChildAt(2);
    assertTrue(toggle instanceof BKSwitchComponent);
    toggle.getChildAt(0).performClick();
    ShadowLooper.idleMainLooper();
    assertFalse(sheet.isAdded());
  }

  @Test
  public void aFullScreenOpensOverTheHostScreenAndBackClosesIt() {
    Fragment sheet = run("bk.action.cds.OpenScreen", "full_screen");

    activity.getOnBackPressedDispatcher().onBackPressed();
    ShadowLooper.idleMainLooper();
    assertFalse(sheet.isAdded());
  }
}
