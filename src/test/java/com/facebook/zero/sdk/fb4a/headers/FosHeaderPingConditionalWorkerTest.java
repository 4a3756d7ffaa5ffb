package com.facebook.zero.sdk.fb4a.headers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.conditionalworker.ConditionalWorker;
import com.facebook.conditionalworker.ConditionalWorkerInfo;
import com.facebook.inject.FbInjector;
import com.facebook.testutil.LoopbackApiServer;
import com.facebook.testutil.WorkerStates;
import com.facebook.ultralight.UL;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class FosHeaderPingConditionalWorkerTest {

  @Test
  public void registeredWorkerFetchesThePingConfigOnlyForALoggedInUser() throws Exception {
    FbInjector injector = FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    ConditionalWorkerInfo info = (ConditionalWorkerInfo)
        UL.factorymap.createInstance(UL.id.fosHeaderPingConditionalWorkerInfo, injector);
    ConditionalWorker worker = info.getWorkerProvider().get();

    AtomicReference<String> seen = new AtomicReference<>();
    try (LoopbackApiServer server =
        new LoopbackApiServer("/", exchange -> {
          seen.set(exchange.getRequestURI().toString());
          LoopbackApiServer.reply(exchange, 200, "{}");
        })) {
      assertFalse(worker.execute(WorkerStates.withLogin(info.getRequiredStates(), false)));
      assertTrue(worker.execute(WorkerStates.withLogin(info.getRequiredStates(), true)));
      // The logged-in run fetches the headers config from the loopback host for the periodic ping.
      long deadline = System.currentTimeMillis() + 10000;
      while (seen.get() == null && System.currentTimeMillis() < deadline) {
        Thread.sleep(20);
      }
      assertTrue(String.valueOf(seen.get()), String.valueOf(seen.get()).contains("reason=periodic_ping"));
    }
  }
}
