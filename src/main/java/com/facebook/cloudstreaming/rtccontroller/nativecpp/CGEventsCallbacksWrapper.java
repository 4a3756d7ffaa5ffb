/*
 * Wraps a CGEventsCallbacks so that each logging callback reaches the delegate as a task on the
 * given executor instead of running in the caller's call. Map arguments are copied first, so the
 * posted task sees their contents as they were at the time of the call.
 */
package com.facebook.cloudstreaming.rtccontroller.nativecpp;

import zalnetra.nativeclient.android.CGEventsCallbacks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class CGEventsCallbacksWrapper implements CGEventsCallbacks {
  private final CGEventsCallbacks delegate;
  private final ExecutorService executor;

  public CGEventsCallbacksWrapper(CGEventsCallbacks delegate, ExecutorService executor) {
    this.delegate = delegate;
    this.executor = executor;
  }

  @Override
  public void logScubaEvent(String ev, int flag, Map<String, String> mapValue) {
    // This is a shallow HashMap copy, taken before anything is posted; a null map throws here and
    // nothing is queued.
    final Map<String, String> localMapValue = new HashMap<>(mapValue);
    executor.execute(() -> delegate.logScubaEvent(ev, flag, localMapValue));
  }

  @Override
  public void logScubaWebrtcStats(Map<String, Object> stats, Map<String, String> tags) {
    final Map<String, Object> localStats = new HashMap<>(stats);
    final Map<String, String> localTags = new HashMap<>(tags);
    executor.execute(() -> delegate.logScubaWebrtcStats(localStats, localTags));
  }
}
