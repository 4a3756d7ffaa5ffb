package com.garvoria.stdlib.signatures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment;
import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.Function;
import com.dalnera.common.lispy.lang.OpaqueExpression;
import com.facebook.ultralight.ULStatics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Animations a screen builds and drives by name, dispatched by key as the interpreter does. */
@RunWith(RobolectricTestRunner.class)
public class AnimationActionsTest {
  private final GarvoriaInterpreterEnvironment env =
      new GarvoriaInterpreterEnvironment(new GarvoriaContext(RuntimeEnvironment.getApplication()));

  private Object run(String action, Object... args) {
    assertTrue(action, ULStatics.isKnownAction(action));
    return ULStatics.invokeAction(action, new Arguments(Arrays.asList(args)), env);
  }

  private static Function record(List<Object> into, OpaqueExpression read) {
    return new Function((OpaqueExpression) (args, e) -> into.add(read == null ? args.get(0) : read.evaluate(args, e)));
  }

  @Test
  public void aSequencePlaysItsAnimatorsInTurnAndEndsOnce() {
    List<Object> values = new ArrayList<>();
    List<Object> colors = new ArrayList<>();
    List<Object> ends = new ArrayList<>();
    Object fade = run("bk.action.animated.Create",
        record(values, (args, e) -> run("bk.action.animated.GetCurrentValue", args.get(0))), null, 0, 1, 100, null);
    Animator tint = (Animator) run("bk.action.animated.CreateColor",
        record(colors, (args, e) -> run("bk.action.animated.GetCurrentColorValue", args.get(0))), null,
        "#FF000000", "#FFFFFFFF", 0.1, null);
    Object sequence = run("bk.action.animated.Sequence", Arrays.asList(fade, tint));
    run("bk.action.animated.AddOnCompleteListener", sequence, record(ends, null));

    assertEquals(100L, tint.getStartDelay());
    run("bk.action.animated.StartWithToken", sequence, "intro");
    assertEquals(true, run("bk.action.animated.IsInitialized", "intro"));
    assertEquals(0.2f, (Float) run("bk.action.animated.GetTotalDuration", "intro"), 0.001f);
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

    assertEquals(1f, values.get(values.size() - 1));
    assertEquals("#FFFFFFFF", colors.get(colors.size() - 1));
    assertEquals(Arrays.asList(sequence), ends);
    assertEquals(false, run("bk.action.animated.IsInitialized", "intro"));
  }

  @Test
  public void aNamedAnimationPausesResumesAndIsDestroyed() {
    Animator spin = (Animator) run("bk.action.animated.Create", new Function((OpaqueExpression) (args, e) -> null), null, 0, 360, 1000, null);
    run("bk.action.animated.StartWithToken", spin, "spin");

    assertEquals(true, run("bk.action.animated.Pause", "spin"));
    assertEquals(false, run("bk.action.animated.Pause", "spin"));
    assertEquals(true, run("bk.action.animated.Resume", "spin"));
    assertEquals(false, run("bk.action.animated.Resume", "spin"));
    assertEquals(false, run("bk.action.animated.Pause", "other"));
    run("bk.action.animated.Destroy", "spin");

    assertFalse(spin.isRunning());
    assertEquals(false, run("bk.action.animated.IsInitialized", "spin"));
  }
}
