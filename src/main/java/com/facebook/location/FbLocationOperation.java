/*
 * A settable future of ImmutableLocation. Its cancel, run under the object's lock, stops the
 * location manager, drops any pending timeout and fails the future with a CancellationException.
 */
package com.facebook.location;

import com.facebook.common.futures.ListenableSettableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;

import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public class FbLocationOperation extends ListenableSettableFuture<ImmutableLocation> {

  @GuardedBy("this")
  private boolean mRunning;

  private FbLocationManager mLocationManager;

  @GuardedBy("this")
  private ScheduledFuture mTimeoutFuture;

  @Override
  public final synchronized void cancel() {
    CancellationException ce = new CancellationException();
    mRunning = false;
    if (mLocationManager != null) {
      mLocationManager.stop();
    }

    if (mTimeoutFuture != null) {
      // Passing false lets a running timeout task finish rather than interrupting it.
      mTimeoutFuture.cancel(false);
      mTimeoutFuture = null;
    }

    this.setException(ce);
  }
}
