// Stand-in for Flipper's QPL listener plugin (desktop debugger host, not in the tree): keeps the markers it hears, named and timed, for a desktop that never connects.
package com.facebook.flipper.plugins.qpl;

import com.facebook.common.time.MonotonicClock;
import com.facebook.quicklog.QuickEvent;
import com.facebook.quicklog.QuickEventListener;
import com.facebook.quicklog.QuicklogNameProvider;

import java.util.ArrayDeque;

public class FlipperQplListener implements QuickEventListener {
  private static final int MAX_EVENTS = 100;

  private final MonotonicClock clock;
  private final QuicklogNameProvider nameProvider;
  private final ArrayDeque<String> events = new ArrayDeque<>();

  public FlipperQplListener(MonotonicClock clock, QuicklogNameProvider nameProvider) {
    this.clock = clock;
    this.nameProvider = nameProvider;
  }

  @Override
  public void onMarkerStart(QuickEvent quickEvent) {
    record("start", quickEvent);
  }

  @Override
  public void onMarkerStop(QuickEvent quickEvent) {
    record("stop", quickEvent);
  }

  private synchronized void record(String kind, QuickEvent quickEvent) {
    if (events.size() == MAX_EVENTS) {
      events.removeFirst();
    }
    events.addLast(clock.now() + " " + kind + " " + nameProvider.a(quickEvent.getMarkerId()));
  }
}
