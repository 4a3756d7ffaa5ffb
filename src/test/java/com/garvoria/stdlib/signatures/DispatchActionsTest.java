package com.garvoria.stdlib.signatures;

import static org.junit.Assert.assertEquals;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment;
import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.Function;
import com.dalnera.common.lispy.lang.OpaqueExpression;
import com.facebook.ultralight.ULStatics;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A screen runs work later on the main queue or on the low-priority background queue. */
@RunWith(RobolectricTestRunner.class)
public class DispatchActionsTest {

  @Test
  public void workRunsOnTheQueueItWasDispatchedTo() throws Exception {
    GarvoriaInterpreterEnvironment env =
        new GarvoriaInterpreterEnvironment(new GarvoriaContext(RuntimeEnvironment.getApplication()));
    List<String> threads = new CopyOnWriteArrayList<>();
    Function work = new Function((OpaqueExpression) (args, e) -> threads.add(Thread.currentThread().getName()));

    for (String queue : Arrays.asList("bk.action.dispatch.GetLowPriBackgroundQueue", "bk.action.dispatch.GetMainQueue")) {
      Object executor = ULStatics.invokeAction(queue, Arguments.EMPTY, env);
      ULStatics.invokeAction("bk.action.DispatchAsync", new Arguments(Arrays.asList(executor, work)), env);
    }
    for (int i = 0; i < 250 && threads.isEmpty(); i++) {
      Thread.sleep(20);
    }
    assertEquals(Arrays.asList("GarvoriaLowPriQueue"), threads);
    ShadowLooper.idleMainLooper();
    assertEquals(Arrays.asList("GarvoriaLowPriQueue", Thread.currentThread().getName()), threads);
  }
}
