package com.garvoria.foa.signatures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.WindowManager;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.lispy.lang.Arguments;
import com.facebook.inject.FbInjector;
import com.facebook.rendercore.LayoutContext;
import com.facebook.ultralight.ULStatics;
import com.lorletix.garvoria.twilight.TwilightGarvoriaInitializer;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** String and window actions a screen runs, dispatched by key as the interpreter does. */
@RunWith(RobolectricTestRunner.class)
public class FoaActionsTest {
  private static Object run(Context context, String action, Object... args) {
    return run(new GarvoriaContext(context), action, args);
  }

  private static Object run(GarvoriaContext context, String action, Object... args) {
    assertTrue(action, ULStatics.isKnownAction(action));
    return ULStatics.invokeAction(action, new Arguments(Arrays.asList(args)), new GarvoriaInterpreterEnvironment(context));
  }

  @Test
  public void keyframesRequestsBeforeTheAnimationLoadsAreKeptOnItsController() {
    Application app = RuntimeEnvironment.getApplication();
    FbInjector.getOrCreate(app);
    TwilightGarvoriaInitializer.initialize(app);
    GarvoriaContext screen = new GarvoriaContext(app);
    GarvoriaModel animation = new GarvoriaModel(16584).set(41, "res:///1");
    int exactly = View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY);
    animation.calculateLayout(new LayoutContext<>(app, screen), exactly, exactly);

    run(screen, "bk.action.keyframes.Play", animation);
    run(screen, "bk.action.keyframes.SeekToProgress", animation, 0.5);
    assertEquals(true, run(screen, "bk.action.keyframes.IsPlaying", animation));
    assertEquals(0.5f, run(screen, "bk.action.keyframes.GetProgress", animation));
    run(screen, "bk.action.keyframes.Pause", animation);
    assertEquals(false, run(screen, "bk.action.keyframes.IsPlaying", animation));
  }

  @Test
  public void blockScreenshotSecuresTheScreensWindowUntilCleared() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    Context wrapped = new ContextWrapper(activity);

    run(wrapped, "bk.action.SetBlockScreenshot", true);
    assertEquals(WindowManager.LayoutParams.FLAG_SECURE,
        activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
    run(wrapped, "bk.action.SetBlockScreenshot", false);
    assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
  }

  @Test
  public void stringActionsMatchWholeStringsAndSplitOnLiteralDelimiters() {
    Context app = RuntimeEnvironment.getApplication();
    assertEquals(true, run(app, "bk.action.string.MatchesRegex", "12345", "\\d{5}"));
    assertEquals(false, run(app, "bk.action.string.MatchesRegex", "12345x", "\\d{5}"));
    assertEquals(Arrays.asList("a", "b", ""), run(app, "bk.action.string.SplitWithString", "a.b.", "."));
    assertEquals("x y", run(app, "bk.action.string.Trim", "\t x y \n"));
  }
}
