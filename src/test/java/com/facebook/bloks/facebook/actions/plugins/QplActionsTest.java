package com.facebook.bloks.facebook.actions.plugins;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.OpaqueExpression;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.quicklog.QuickPerformanceLoggerImpl;
import com.facebook.ultralight.UL;
import com.facebook.ultralight.ULStatics;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A screen's perf markers, started, ended and dropped on the app's perf logger by key. */
@RunWith(RobolectricTestRunner.class)
public class QplActionsTest {
  private final Application app = RuntimeEnvironment.getApplication();

  private void run(String action, Object... args) {
    assertTrue(action, ULStatics.isKnownAction(action));
    ULStatics.invokeAction(action, new Arguments(Arrays.asList(args)), new GarvoriaInterpreterEnvironment(new GarvoriaContext(app)));
  }

  @Test
  public void aScreensMarkerRunsFromStartToItsEndOrDrop() {
    FbInjector.getOrCreate(app);
    QuickPerformanceLoggerImpl qpl = ApplicationScope.getInstance(UL.id.quickPerformanceLogger);
    GarvoriaModel unique = new GarvoriaModel(0).set(37, true)
        .set(36, (OpaqueExpression) (args, env) -> qpl.currentMonotonicTimestamp());

    run("bk.action.qpl.MarkerStartV2", 7001, 1, unique);
    assertTrue(qpl.isMarkerOn(7001, 1));
    run("bk.action.qpl.MarkerPoint", 7001, 1, "rendered", new GarvoriaModel(0));
    run("bk.action.qpl.MarkerEndV2", 7001, 1, 2, null);
    assertFalse(qpl.isMarkerOn(7001, 1));

    run("bk.action.qpl.MarkerStartV2", 7001, 2, new GarvoriaModel(0).set(37, true));
    assertTrue(qpl.isMarkerOn(7001, 2));
    run("bk.action.qpl.MarkerDrop", 7001, 2);
    assertFalse(qpl.isMarkerOn(7001, 2));
  }
}
