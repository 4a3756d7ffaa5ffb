/*
 * Holds process-wide static SDK state: an initialized flag, a shared scheduler, the configuration
 * and the currently active client, plus an uncaught exception handler that logs the throwable with
 * the failing thread's name.
 */
package com.facebook.cloudstreaming;

import com.facebook.cloudstreaming.log.TraceLog;
import com.facebook.infer.annotation.Nullsafe;

import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class HorizonClientSDK {

  public static final Thread.UncaughtExceptionHandler uncaughtExceptionHandler =
      (thread, e) ->
          TraceLog.logWithThrowable(
              "HorizonClientSDK", e, "uncaught exception in %s", new Object[] {thread.getName()});
  public static boolean initialized;
  public static ScheduledExecutorService scheduler;
  public static HorizonClientSDKConfiguration configuration;
  @Nullable public static HorizonClientApi activeClient;
}
