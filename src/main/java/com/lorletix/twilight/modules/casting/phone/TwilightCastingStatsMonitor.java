package com.lorletix.twilight.modules.casting.phone;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.annotation.Nullable;

import org.webrtc.PeerConnection;

/**
 * The driver class for observing, reporting and processing WebRTC connection statistics.
 * */
public class TwilightCastingStatsMonitor {
  /**
   * Listener managing accumulating WebRTC connection statistics used for reporting purposes.
   * */
  public interface Listener {

    void onStatsReport(Map<String, Object> statsMap);

    void onFrameRateChecked(boolean satisfied);

    void onFinalStats(final Map<String, Object> statsMap);
  }

  @Nullable int intervalMs;
  @Nullable boolean enabled;
  @Nullable PeerConnection peerConnection;
  @Nullable Timer statsTimer;
  @Nullable TimerTask statsTask;
  final TwilightCastingStats stats = new TwilightCastingStats();

  protected final HashSet<Listener> listeners = new HashSet<>();

  /**
   * Configure whether or not to enable stats and at what interval.
   * @param statsEnabled whether or not stats are enabled.
   * @param statsIntervalSeconds the interval in which to report stats on a WebRTC connection.
   * */
  public final void configure(boolean statsEnabled, int statsIntervalSeconds) {
    // Converts to milliseconds. For example, 5 seconds gives 5000.
    this.intervalMs = statsIntervalSeconds * 1000;
    this.enabled = statsEnabled;
  }

  /**
   * Register the passed-in listener to receive connection stats.
   * @param listener the listener to register for reporting purposes.
   * */
  public final void addListener(TwilightCastingStatsMonitor.Listener listener) {
    listeners.add(listener);
  }

  /**
   * Remove the passed-in listener from receiving connection stats.
   * @param listener the listener to remove.
   * */
  public final void removeListener(TwilightCastingStatsMonitor.Listener listener) {
    listeners.remove(listener);
  }

  /**
   * Poll the connection's stats every interval while stats are enabled.
   * @param peerConnection the connection to read stats from.
   * */
  public final void start(PeerConnection peerConnection) {
    if (!enabled || intervalMs <= 0 || statsTask != null) {
      return;
    }
    this.peerConnection = peerConnection;
    statsTimer = new Timer();
    statsTask = new RequestStatsTask(this);
    statsTimer.schedule(statsTask, 0, intervalMs);
  }

  /**
   * Stop monitoring the connection status and notify the registered listeners.
   * */
  public final void stop() {
    // Final stats go out only if stats are enabled and a task exists. Each listener receives its
    // own map.
    if (enabled && statsTask != null && listeners != null) {
      for (Listener listener : listeners) {
        Map<String, Object> finalStats = new HashMap<>();
        finalStats.put("sessionAvgTargetDelay", stats.avgTargetDelay);
        finalStats.put("sessionAvgAvailableReceiveBandwidth", stats.avgAvailableReceiveBandwidth);
        finalStats.put("sessionPacketsLost", stats.packetsLost);
        finalStats.put("sessionAvgBitrate", stats.avgBitrate);
        listener.onFinalStats(finalStats);
      }
    }
    // Reset whether or not stats are enabled, so the next session's averages and deltas start
    // fresh.
    stats.reset();
    // Timer, task and peer connection are released when enabled or while a task or timer exists.
    if (enabled || statsTask != null || statsTimer != null) {
      if (statsTask != null) {
        statsTask.cancel();
        statsTask = null;
      }
      if (statsTimer != null) {
        statsTimer.cancel();
        statsTimer = null;
      }
      peerConnection = null;
    }
  }

  static class RequestStatsTask extends TimerTask {
    final TwilightCastingStatsMonitor monitor;

    RequestStatsTask(TwilightCastingStatsMonitor monitor) {
      super();
      this.monitor = monitor;
    }

    @Override
    public void run() {
      // Does nothing once the peer connection is cleared. Results arrive later through the stats
      // observer.
      if (this.monitor.peerConnection != null) {
        this.monitor.peerConnection.getStats(new TwilightCastingStatsMonitor$2(this.monitor), null);
      }
    }
  }
}
