package com.lorletix.garvoria.twilight.signatures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.lispy.lang.Arguments;
import com.facebook.inject.FbInjector;
import com.facebook.rendercore.RootHostView;
import com.facebook.ultralight.ULStatics;
import com.lorletix.garvoria.twilight.activity.TwilightQuickstartGarvoriaActivity;
import com.lorletix.garvoria.twilight.host.TwilightGarvoriaHost;
import com.lorletix.garvoria.twilight.implementations.components.TwilightCdsBottomSheetFragment;

import java.util.Arrays;
import java.util.HashMap;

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

  @Before
  public void setUp() {
    FbInjector.a(RuntimeEnvironment.getApplication());
    activity = Robolectric.buildActivity(TwilightQuickstartGarvoriaActivity.class,
            new Intent().putExtra("garvoria_app_id", "com.example.flow"))
        .setup()
        .get();
    TwilightGarvoriaHost host = new TwilightGarvoriaHost(activity.getSupportFragmentManager(), activity, null);
    env = new GarvoriaInterpreterEnvironment(new GarvoriaContext(activity, host));
  }

  private Fragment run(String action, String mode) {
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
  public void aHalfSheetOpensWithTheScreenAndIsDismissed() {
    Fragment sheet = run("bk.action.cds.OpenCdsBottomSheet", "half_sheet");

    ULStatics.invokeAction("bk.action.cds.DismissCdsBottomSheet", Arguments.EMPTY, env);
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
