package com.facebook.common.appjobs.dispatcher;

import android.os.Process;

import javax.annotation.Nullable;

/**
 * Which of the dispatcher's job ids each trigger runs. The jobs of application_init run at once on
 * the background queue; the jobs of every other trigger go through the foreground queue. A job's
 * trigger follows from its method: init to application_init, on*Foreground* to app_foregrounded,
 * on*Background* to app_backgrounded.
 */
public final class AppJobsDispatcherMetaData {
  private static final int[] APPLICATION_INIT = {
    0, 3, 4, 6, 8, 10, 11, 15, 16, 21, 24, 25, 26, 29, 30, 35, 38, 39, 43, 44, 45, 47, 54, 55, 58
  };
  private static final int[] FIRST_APP_FOREGROUNDED = {23, 40};
  private static final int[] APP_FOREGROUNDED = {1, 12, 17, 18, 27, 41, 48, 51, 56, 60};
  private static final int[] APP_BACKGROUNDED = {
    2, 5, 7, 9, 13, 17, 19, 20, 28, 31, 32, 33, 34, 36, 37, 42, 46, 49, 50, 52, 53, 57, 59
  };
  private static final int[] CONNECTIVITY_CHANGED = {22};
  private static final int[] LOGIN_COMPLETE = {14};

  private AppJobsDispatcherMetaData() {}

  /** The ids the background queue runs at once for the trigger, or null if it runs none. */
  @Nullable
  public static int[] getRunImmediatelyJobIds(String trigger) {
    return "application_init".equals(trigger) ? APPLICATION_INIT : null;
  }

  /** The ids the foreground queue schedules for the trigger, or null if it schedules none. */
  @Nullable
  public static int[] getJobIds(String trigger) {
    switch (trigger) {
      case "first_app_foregrounded":
        return FIRST_APP_FOREGROUNDED;
      case "app_foregrounded":
        return APP_FOREGROUNDED;
      case "app_backgrounded":
        return APP_BACKGROUNDED;
      case "connectivity_changed":
        return CONNECTIVITY_CHANGED;
      case "login_complete":
        return LOGIN_COMPLETE;
      default:
        return null;
    }
  }

  /** How many jobs the background queue runs for the trigger. */
  public static int getBackgroundJobId(String trigger) {
    int[] ids = getRunImmediatelyJobIds(trigger);
    return ids == null ? 0 : ids.length;
  }

  /** How many jobs the foreground queue schedules for the trigger. */
  public static int getForegroundJobId(String trigger) {
    int[] ids = getJobIds(trigger);
    return ids == null ? 0 : ids.length;
  }

  public static int getForegroundPriority(String trigger) {
    return Process.THREAD_PRIORITY_DEFAULT;
  }

  public static int getBackgroundPriority(String trigger) {
    return Process.THREAD_PRIORITY_BACKGROUND;
  }
}
