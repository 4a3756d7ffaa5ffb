package com.facebook.rti.shared.mqttstats;

import android.os.SystemClock;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public class MqttRadioStats {
  private static final long DCH_TAIL_TIMER_MS = 14000L;

  public static final MqttRadioStats instance = new MqttRadioStats();

  @GuardedBy("this") private Metrics metrics = new Metrics();
  @GuardedBy("this") private long lastEventElapsedMs = -1;

  public final synchronized void recordTraffic(int numBytes, boolean isBackgroundTrafficType) {
    long nowElapsedMs = SystemClock.elapsedRealtime();
    long timeSinceLastEventMs = nowElapsedMs - lastEventElapsedMs;

    metrics.eventCount++;
    // The very first event, or any gap longer than the 14000 ms tail, counts as a new session.
    if (lastEventElapsedMs < 0 || timeSinceLastEventMs > DCH_TAIL_TIMER_MS) {
      metrics.newSessionCount++;
    }
    if (isBackgroundTrafficType) {
      metrics.bytesPrimary += numBytes;
    } else {
      metrics.bytesSecondary += numBytes;
    }
    // Each event adds at most 14000 ms of active time. Events 5000 ms apart add 5000, events 20000
    // ms apart add 14000, and the first event adds the full 14000.
    metrics.activeTimeMs +=
        lastEventElapsedMs < 0 ? DCH_TAIL_TIMER_MS : Math.min(DCH_TAIL_TIMER_MS, timeSinceLastEventMs);
    // This must run last, because the checks above need the previous event time.
    lastEventElapsedMs = nowElapsedMs;
  }

  public static class Metrics {
    /** The number of events for this data type. */
    public int eventCount;
    /** The number of events resulting in activating the DCH for this data type. */
    public int newSessionCount;
    /** The time (in milliseconds) that the radio was in the DCH state due to this traffic type. */
    public long activeTimeMs;
    /** The number of bytes received or sent due to this traffic type. */
    public int bytesPrimary;
    /** The number of bytes received or sent due to this traffic type. */
    public int bytesSecondary;
  }
}
