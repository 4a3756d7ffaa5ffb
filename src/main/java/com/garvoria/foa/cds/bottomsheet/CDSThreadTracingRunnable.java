/*
 * A Runnable base that records the creating thread's id, name and stack in a Throwable at
 * construction. If the subclass's execute throws, run logs that stack and then rethrows the
 * original error.
 */
package com.garvoria.foa.cds.bottomsheet;

import androidx.annotation.Nullable;

import com.facebook.debug.log.BLog;
import com.facebook.infer.annotation.Nullsafe;

/** Used to provide a stacktrace of the thread that created the runnable object if a crash occurs */
@Nullsafe(Nullsafe.Mode.LOCAL)
abstract class CDSThreadTracingRunnable implements Runnable {

  private static final String TAG = "CDSThreadTracing";

  private final @Nullable Throwable creationStackTrace;

  public CDSThreadTracingRunnable() {
    Thread t = Thread.currentThread();
    // Captured in the constructor, so the stack shows the code that created the runnable rather
    // than the code that runs it.
    this.creationStackTrace =
        new Throwable("Runnable instantiated on thread id: " + t.getId() + ", name: " + t.getName());
  }

  @Override
  public final void run() {
    try {
      execute();
    } catch (Throwable t) {
      if (creationStackTrace != null) {
        BLog.log(TAG, "--- start debug trace");
        BLog.log(TAG, "Thread tracing stacktrace", creationStackTrace);
        BLog.log(TAG, "--- end debug trace");
      }
      // Rethrowing leaves the failure unchanged for callers; Java permits rethrowing Throwable
      // here because execute declares no checked exceptions.
      throw t;
    }
  }

  public abstract void execute();
}
