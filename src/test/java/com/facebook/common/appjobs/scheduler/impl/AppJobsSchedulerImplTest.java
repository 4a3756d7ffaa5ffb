package com.facebook.common.appjobs.scheduler.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.facebook.common.appjobs.dispatcher.AppJobsDispatcher;
import com.facebook.common.appjobs.scheduler.AppJobsScheduler;
import com.facebook.common.appjobs.utils.AppJobGatingUtil;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.mobileconfig.MobileConfigManagerHolder;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.mobileconfig.impl.MobileConfigInternalApi;
import com.facebook.mobileconfig.impl.MobileConfigOverrideUtil;
import com.facebook.ultralight.UL;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class AppJobsSchedulerImplTest {
  /** Stands in for the generated dispatcher: records the ids it is asked to run. */
  static class RecordingDispatcher extends AppJobsDispatcher {
    final List<Integer> ran = Collections.synchronizedList(new ArrayList<>());
    final Set<Integer> gatedOff = new HashSet<>();
    final Set<Integer> failing = new HashSet<>();
    volatile CountDownLatch done;

    RecordingDispatcher(int expectedRuns) {
      done = new CountDownLatch(expectedRuns);
    }

    @Override
    public boolean shouldRunAppJob(int appJobId, AppJobGatingUtil gatingUtil) {
      return !gatedOff.contains(appJobId);
    }

    @Override
    public void runAppJob(int appJobId) {
      ran.add(appJobId);
      done.countDown();
      if (failing.contains(appJobId)) {
        throw new IllegalStateException("job " + appJobId + " failed");
      }
    }

    @Override
    public String getAppJobName(int appJobId) {
      return "Job" + appJobId + ".run";
    }
  }

  private AppJobsScheduler scheduler;

  @Before
  public void setUp() throws Exception {
    FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    // The app's start fired its triggers through a scheduler whose queues hold the real
    // dispatcher: once they have run, each test takes a new scheduler, whose queues look the
    // dispatcher up anew.
    for (Thread thread : Thread.getAllStackTraces().keySet()) {
      if (thread.getName().equals("FbAppInitializer")) {
        thread.join(10_000);
      }
    }
    awaitStartTriggers(ApplicationScope.getInstance(UL.id.appJobsSchedulerImpl));
    // Jobs still running from earlier tests' schedulers look the dispatcher up anew: they go to a
    // sink until none has come for half a second.
    RecordingDispatcher sink = new RecordingDispatcher(0);
    bindDispatcher(sink);
    for (int seen = -1; seen != sink.ran.size(); ) {
      seen = sink.ran.size();
      Thread.sleep(500);
    }
    cache().remove(UL.id.appJobsScheduler);
    cache().remove(UL.id.appJobsSchedulerImpl);
    scheduler = ApplicationScope.getInstance(UL.id.appJobsScheduler);
  }

  private static void awaitStartTriggers(AppJobsSchedulerImpl start) throws Exception {
    long deadline = System.currentTimeMillis() + 10_000;
    long idleSince = System.currentTimeMillis();
    while (System.currentTimeMillis() - idleSince < 300) {
      assertTrue(System.currentTimeMillis() < deadline);
      boolean idle = !start.getFirstAppForegrounded().get()
          && isEmpty(start.getForegroundTriggersQueue())
          && isEmpty(start.getBackgroundTriggersQueue());
      if (!idle) {
        idleSince = System.currentTimeMillis();
      }
      Thread.sleep(20);
    }
  }

  private static boolean isEmpty(AppJobsSchedulerTriggersQueue queue) throws Exception {
    Field events = AppJobsSchedulerTriggersQueue.class.getDeclaredField("triggeredEvents");
    events.setAccessible(true);
    return ((Collection<?>) events.get(queue)).isEmpty();
  }

  @SuppressWarnings("unchecked")
  private static Map<Integer, Object> cache() throws Exception {
    Field cache = ApplicationScope.class.getDeclaredField("cache");
    cache.setAccessible(true);
    return (Map<Integer, Object>) cache.get(null);
  }

  private static void bindDispatcher(AppJobsDispatcher dispatcher) throws Exception {
    cache().put(UL.id.appJobsDispatcher, dispatcher);
  }

  @Test
  public void theStartsForegroundTriggerRunsTheFirstForegroundJobsThenItsOwnInOrder() throws Exception {
    assertSame(scheduler, ApplicationScope.getInstance(UL.id.appJobsSchedulerImpl));
    RecordingDispatcher dispatcher = new RecordingDispatcher(10);
    bindDispatcher(dispatcher);

    scheduler.onTrigger("app_foregrounded", -1L);

    assertTrue(dispatcher.done.await(10, TimeUnit.SECONDS));
    // 60 is hinted IMMEDIATE; 41 and 56 are runtime-gated and their classes are not enabled
    assertEquals(Arrays.asList(23, 40, 60, 1, 12, 17, 18, 27, 48, 51), dispatcher.ran);
  }

  @Test
  public void applicationInitRunsItsJobsAtOnceOnTheBackgroundQueue() throws Exception {
    RecordingDispatcher dispatcher = new RecordingDispatcher(25);
    bindDispatcher(dispatcher);

    scheduler.onTrigger("application_init", -1L);

    assertTrue(dispatcher.done.await(10, TimeUnit.SECONDS));
    assertEquals(
        Arrays.asList(
            0, 3, 4, 6, 8, 10, 11, 15, 16, 21, 24, 25, 26, 29, 30, 35, 38, 39, 43, 44, 45, 47, 54, 55, 58),
        dispatcher.ran);
  }

  @Test
  public void aGatedOffJobIsSkippedAndAFailingJobDoesNotHoldUpTheQueue() throws Exception {
    RecordingDispatcher dispatcher = new RecordingDispatcher(1 + 8);
    dispatcher.gatedOff.add(23);
    dispatcher.failing.add(40);
    bindDispatcher(dispatcher);

    scheduler.onTrigger("app_foregrounded", -1L);
    assertTrue(dispatcher.done.await(10, TimeUnit.SECONDS));
    dispatcher.done = new CountDownLatch(21);
    scheduler.onTrigger("app_backgrounded", -1L);
    assertTrue(dispatcher.done.await(10, TimeUnit.SECONDS));

    assertEquals(Arrays.asList(40, 60, 1, 12, 17, 18, 27, 48, 51), dispatcher.ran.subList(0, 9));
    assertEquals(
        Arrays.asList(2, 5, 7, 9, 13, 17, 19, 20, 28, 31, 32, 33, 34, 36, 37, 46, 49, 50, 52, 53, 59),
        dispatcher.ran.subList(9, 30));
  }

  @Test
  public void aJobOnTheSkipListStillCompletesItsInitEvent() throws Exception {
    MobileConfig mobileConfig = ApplicationScope.getInstance(UL.id.mobileConfig);
    MobileConfigManagerHolder holder =
        ((MobileConfigInternalApi) ApplicationScope.getInstance(UL.id.legacyInternalApi)).getManagerHolder();
    MobileConfigOverrideUtil overrides = new MobileConfigOverrideUtil(holder, mobileConfig, mobileConfig);
    try {
      overrides.setStringOverride(MC.fb4a_2023_h2_feed_health.skipped_job_names, "Job0.run");
      cache().remove(UL.id.appJobsScheduler);
      cache().remove(UL.id.appJobsSchedulerImpl);
      scheduler = ApplicationScope.getInstance(UL.id.appJobsScheduler);
      RecordingDispatcher dispatcher = new RecordingDispatcher(50);
      bindDispatcher(dispatcher);

      scheduler.onTrigger("application_init", -1L);
      scheduler.onTrigger("application_init", -1L);

      assertTrue(dispatcher.done.await(10, TimeUnit.SECONDS));
    } finally {
      overrides.removeOverride(MC.fb4a_2023_h2_feed_health.skipped_job_names);
    }
  }
}
