package com.lorletix.garvoria.twilight.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment;
import com.dalnera.common.garvoria.GarvoriaParseResult;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.lispy.lang.Arguments;
import com.facebook.rendercore.RootHostView;
import com.facebook.secure.context.IntentLaunchingPluginHolder;
import com.facebook.secure.context.SecureContextHelper;
import com.garvoria.foa.cds.bottomsheet.CDSGarvoriaBottomSheetController;
import com.garvoria.foa.core.surface.config.GarvoriaSurfaceProps;
import com.garvoria.foa.signatures.bkactionblokstimestampoflasttouchup.BKGarvoriaActionGarvoriaTimestampOfLastTouchUpImpl;
import com.lorletix.garvoria.twilight.activity.TwilightSyncCDSGarvoriaActivity;
import com.lorletix.garvoria.twilight.host.TwilightAppScreenConfig;
import com.lorletix.garvoria.twilight.implementations.components.TwilightCdsBottomSheetFragment;
import com.facebook.testutil.GarvoriaRoutes;
import com.lorletix.graphql.GraphQLStandInServer;
import com.lorletix.twilight.intentlaunchingplugin.TwilightGarvoriaIntentLaunchingPlugin;
import com.meta.foa.cds.CdsOpenScreenConfig;
import com.meta.foa.cds.CdsOpenScreenDismissCallback;

import java.util.ArrayList;
import java.util.List;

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
public class TwilightGarvoriaNavigationTest {
  private final TwilightGarvoriaIntentLaunchingPlugin plugin = new TwilightGarvoriaIntentLaunchingPlugin();
  private GraphQLStandInServer server;
  private Application app;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    server = GarvoriaRoutes.loggedInServer(app, "{\"TwilightGarvoriaAppRootQuery\":\"2003\"}");
    IntentLaunchingPluginHolder.registerPlugin(plugin);
  }

  @After
  public void tearDown() {
    IntentLaunchingPluginHolder.plugins.remove(plugin);
    server.close();
  }

  private TwilightSyncCDSGarvoriaActivity openScreen() throws Exception {
    String tree = new JSONObject().put("tree", new JSONObject().put("style_id", 13335).put("41", "Hi")).toString();
    server.answer("2003", new JSONObject().put("data", new JSONObject().put("garvoria_app",
        new JSONObject().put("garvoria_bundle", new JSONObject().put("garvoria_bundle_tree", tree)))).toString());
    Bundle params = new Bundle();
    params.putString("garvoria_app_id", "com.example.screen");
    Bundle route = new Bundle();
    route.putString("name", "OCSyncCDSGarvoriaRoute");
    route.putBundle("params", params);
    Bundle initialProps = new Bundle();
    initialProps.putBundle("route", route);
    Intent intent = new Intent()
        .setClassName(app, "com.lorletix.twilight.TwilightActivity")
        .putExtra("initialProps", initialProps);
    assertTrue(SecureContextHelper.getInstance().getInternalLauncher().launch(intent, app));
    return Robolectric.buildActivity(TwilightSyncCDSGarvoriaActivity.class,
        shadowOf(app).getNextStartedActivity()).create().start().resume().get();
  }

  private static TwilightCdsBottomSheetFragment awaitSheet(TwilightSyncCDSGarvoriaActivity activity)
      throws InterruptedException {
    Object sheet = null;
    for (int i = 0; i < 100 && sheet == null; i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
      ShadowLooper.idleMainLooper();
      sheet = activity.getSupportFragmentManager().findFragmentByTag("com.example.screen");
    }
    return (TwilightCdsBottomSheetFragment) sheet;
  }

  @Test
  public void theFetchedScreenIsMountedInTheSheet() throws Exception {
    TwilightSyncCDSGarvoriaActivity activity = openScreen();
    TwilightCdsBottomSheetFragment sheet = awaitSheet(activity);

    RootHostView root = (RootHostView) ((ViewGroup) sheet.requireView()).getChildAt(0);
    GarvoriaModel screen = (GarvoriaModel) root.getRenderState();
    assertEquals(13335, screen.styleId);
    assertEquals("Hi", screen.getString(41));
    assertEquals(screen, sheet.getScreens().get(0).getParseResult().root);
  }

  @Test
  public void closingTheSheetCallsTheDismissCallbackWhichFinishesTheActivity() throws Exception {
    TwilightSyncCDSGarvoriaActivity activity = openScreen();
    TwilightCdsBottomSheetFragment sheet = awaitSheet(activity);
    assertFalse(activity.isFinishing());

    CDSGarvoriaBottomSheetController.dismiss(activity, null, null, null, null);
    ShadowLooper.idleMainLooper();

    assertFalse(sheet.isAdded());
    assertTrue(activity.isFinishing());
  }

  private static class RecordingDismissCallback implements CdsOpenScreenDismissCallback {
    final List<Integer> reasons = new ArrayList<>();

    @Override
    public void onDismiss(int reason) {
      reasons.add(reason);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {}
  }

  @Test
  public void aHalfSheetShowsItsScreenInADialogAndSwipingItAwayReportsACancel() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    CdsOpenScreenConfig screenConfig = new CdsOpenScreenConfig(CdsOpenScreenConfig.Mode.HALF_SHEET,
        CdsOpenScreenConfig.BackgroundMode.ENABLED, CdsOpenScreenConfig.DimmedBackgroundTapToDismiss.AUTO,
        null, false, false);
    RecordingDismissCallback callback = new RecordingDismissCallback();
    screenConfig.dismissCallback = callback;
    TwilightAppScreenConfig.Builder config = TwilightAppScreenConfig.builder();
    config.screenConfig = screenConfig;
    GarvoriaModel root = new GarvoriaModel(13335);
    GarvoriaSurfaceProps.Builder props = new GarvoriaSurfaceProps.Builder();
    props.screenName = "com.example.sheet";
    props.payload = GarvoriaParseResult.create(root, null);

    new TwilightGarvoriaNavigation().navigate(activity, "com.example.sheet", props.build(), null, config.build(), null);
    ShadowLooper.idleMainLooper();

    DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("com.example.sheet");
    RootHostView content = (RootHostView) ((ViewGroup) sheet.requireView()).getChildAt(0);
    assertEquals(root, content.getRenderState());
    sheet.requireDialog().cancel();
    ShadowLooper.idleMainLooper();
    assertEquals(List.of(CdsOpenScreenDismissCallback.REASON_CANCELED), callback.reasons);
  }

  @Test
  public void aTouchUpInTheHostActivityIsTheLastTouchUpScreensRead() throws Exception {
    TwilightSyncCDSGarvoriaActivity activity = openScreen();
    long upTime = SystemClock.uptimeMillis();
    activity.dispatchTouchEvent(MotionEvent.obtain(upTime - 5, upTime - 5, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
    activity.dispatchTouchEvent(MotionEvent.obtain(upTime - 5, upTime, MotionEvent.ACTION_UP, 1f, 1f, 0));

    Object timestamp = BKGarvoriaActionGarvoriaTimestampOfLastTouchUpImpl.timestampOfLastTouchUp(
        Arguments.EMPTY, new GarvoriaInterpreterEnvironment(new GarvoriaContext(activity)));
    assertEquals(upTime, timestamp);
  }
}
