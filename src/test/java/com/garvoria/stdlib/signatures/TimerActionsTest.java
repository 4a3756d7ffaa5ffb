package com.garvoria.stdlib.signatures;

import static org.junit.Assert.assertEquals;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment;
import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.Function;
import com.dalnera.common.lispy.lang.OpaqueExpression;
import com.facebook.ultralight.ULStatics;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TimerActionsTest {

  @Test
  public void cancelStopsAStartedTimerForGood() {
    GarvoriaInterpreterEnvironment env =
        new GarvoriaInterpreterEnvironment(new GarvoriaContext(RuntimeEnvironment.getApplication()));
    AtomicInteger ticks = new AtomicInteger();
    Function onTick = new Function((OpaqueExpression) (args, e) -> ticks.incrementAndGet());

    ULStatics.invokeAction("bk.action.timer.Start", new Arguments(Arrays.asList("poll", 1, onTick)), env);
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    assertEquals(2, ticks.get());

    ULStatics.invokeAction("bk.action.timer.Cancel", new Arguments(Arrays.asList("poll")), env);
    ULStatics.invokeAction("bk.action.timer.Restart", new Arguments(Arrays.asList("poll")), env);
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    assertEquals(2, ticks.get());
  }
}
