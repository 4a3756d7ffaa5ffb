package com.garvoria.signatures;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment;
import com.dalnera.common.lispy.lang.Arguments;
import com.facebook.inject.FbInjector;
import com.facebook.react.ReactHostStandIn;
import com.facebook.testutil.OnePackageHost;
import com.facebook.ultralight.ULStatics;
import com.lorletix.twilight.modules.ttrc.TwilightReactTTRCModuleTest;
import com.lorletix.twilight.ttrc.TwilightTTRCTraceFactory;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A screen's load trace, started on the JavaScript side and advanced by the screen's TTRC actions. */
@RunWith(RobolectricTestRunner.class)
public class TtrcActionsTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final GarvoriaInterpreterEnvironment env = new GarvoriaInterpreterEnvironment(new GarvoriaContext(app));

  private long startTrace(double surface) {
    FbInjector.getOrCreate(app);
    ReactHostStandIn js = OnePackageHost.of(app, new TwilightReactTTRCModuleTest.Pkg());
    return Long.parseLong((String) js.invoke("ReactTTRCModule", "startNewTrace", surface).returnValue);
  }

  private void run(String action, long trace, Object... rest) {
    assertTrue(action, ULStatics.isKnownAction(action));
    Object[] args = new Object[rest.length + 2];
    args[0] = (int) trace;
    args[1] = String.valueOf(trace >>> 32);
    System.arraycopy(rest, 0, args, 2, rest.length);
    ULStatics.invokeAction(action, new Arguments(Arrays.asList(args)), env);
  }

  @Test
  public void theTraceSucceedsOnceItsStepAndQueryAreDone() {
    long trace = startTrace(50);
    run("bk.action.ttrc.AddStep", trace, "content");
    run("bk.action.ttrc.AddQuery", trace, "feed", 5);
    run("bk.action.ttrc.AddAnnotation", trace, java.util.Collections.singletonMap("tab", 2));
    run("bk.action.ttrc.CompleteStep", trace, "content");
    assertNotNull(TwilightTTRCTraceFactory.getTrace(trace));

    run("bk.action.ttrc.NetworkContentDisplayed", trace, "feed");
    assertNull(TwilightTTRCTraceFactory.getTrace(trace));
  }

  @Test
  public void aPointWithoutATimeCompletesItsStep() {
    long trace = startTrace(53);
    run("bk.action.ttrc.AddStep", trace, "content");
    run("bk.action.ttrc.AddQuery", trace, "feed", 5);
    run("bk.action.ttrc.AddPointV2", trace, "content", java.util.Collections.emptyMap());
    run("bk.action.ttrc.NetworkContentDisplayed", trace, "feed");
    assertNull(TwilightTTRCTraceFactory.getTrace(trace));
  }

  @Test
  public void leavingTheSurfaceOrAFailedInteractionEndsTheTrace() {
    long left = startTrace(51);
    long failed = startTrace(52);
    run("bk.action.ttrc.SurfaceLeft", left);
    run("bk.action.ttrc.InteractionFailed", failed, "tap");

    assertNull(TwilightTTRCTraceFactory.getTrace(left));
    assertNull(TwilightTTRCTraceFactory.getTrace(failed));
  }
}
