package com.lorletix.twilight;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.facebook.common.appjobs.scheduler.impl.AppJobsSchedulerImpl;
import com.facebook.common.appjobs.scheduler.impl.AppJobsSchedulerTriggersQueue;
import com.facebook.inject.ApplicationScope;
import com.facebook.pigeonnest.persistence.PersistenceManager;
import com.facebook.ultralight.UL;

import java.lang.reflect.Field;
import java.util.Collection;

import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start runs its app jobs on background threads, and they log events of their own: tests
 * that count logged events wait for those jobs, then start from an empty event store.
 */
public final class StartJobs {
  private StartJobs() {}

  public static void awaitAndClearEvents(Context context) throws Exception {
    for (Thread thread : Thread.getAllStackTraces().keySet()) {
      if (thread.getName().equals("FbAppInitializer")) {
        thread.join(10_000);
      }
    }
    AppJobsSchedulerImpl start = ApplicationScope.getInstance(UL.id.appJobsSchedulerImpl);
    long deadline = System.currentTimeMillis() + 10_000;
    long idleSince = System.currentTimeMillis();
    while (System.currentTimeMillis() - idleSince < 300) {
      assertTrue(System.currentTimeMillis() < deadline);
      if (start.getFirstAppForegrounded().get()
          || !isEmpty(start.getForegroundTriggersQueue())
          || !isEmpty(start.getBackgroundTriggersQueue())) {
        idleSince = System.currentTimeMillis();
      }
      Thread.sleep(20);
    }
    PersistenceManager.getInstance(context).dbHelper.getWritableDatabase().delete("events", null, null);
  }

  /**
   * Runs what is due on the background loopers. Loopers that earlier tests' applications left
   * behind and that can no longer be driven are passed over.
   */
  public static void idleBackgroundLoopers() {
    for (Looper looper : ShadowLooper.getAllLoopers()) {
      if (looper != Looper.getMainLooper() && looper.getThread().isAlive()) {
        try {
          shadowOf(looper).idle();
        } catch (IllegalStateException quitByAnEarlierTest) {
          // nothing of this test's runs there
        }
      }
    }
  }

  private static boolean isEmpty(AppJobsSchedulerTriggersQueue queue) throws Exception {
    Field events = AppJobsSchedulerTriggersQueue.class.getDeclaredField("triggeredEvents");
    events.setAccessible(true);
    return ((Collection<?>) events.get(queue)).isEmpty();
  }
}
