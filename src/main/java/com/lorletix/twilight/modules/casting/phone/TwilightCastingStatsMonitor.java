package com.lorletix.twilight.modules.casting.phone;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.annotation.Nullable;

import org.webrtc.PeerConnection;
import com.facebook.infer.annotation.Assertions;
import org.webrtc.StatsObserver;
import org.webrtc.StatsReport;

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
        this.monitor.peerConnection.getStats(new StatsReportObserver(this.monitor), null);
      }
    }
  }

  static class StatsReportObserver implements StatsObserver {
    final TwilightCastingStatsMonitor monitor;

    StatsReportObserver(TwilightCastingStatsMonitor monitor) {
      this.monitor = monitor;
    }

    @Override
    public void onComplete(StatsReport[] reports) {
      TwilightCastingStats stats = this.monitor.stats;
      // Counted once per report batch and before any averaging, so the first batch averages with
      // a count of 1.
      stats.statsCount++;
      for (StatsReport report : reports) {
        String type = report.type;
        Map<String, String> values = new HashMap<>();
        for (StatsReport.Value value : report.values) {
          values.put(value.name, value.value);
        }
        // Only video ssrc and VideoBwe reports are read. All other report types are ignored.
        if ("ssrc".equals(type) && "video".equals(values.get("mediaType"))) {
          // Bitrate uses the previous batch's byte count and timestamp. For example, going
          // from 125000 to 250000 bytes between timestamps 1000 and 2000 gives 125000 × 8 /
          // 1000 = 1000 bits per unit.
          double timestamp = report.timestamp;
          // The cumulative count may exceed the int range; it is kept modulo 2^32 and the
          // delta is taken in int arithmetic so it stays correct across the wrap.
          int bytesReceived = (int) Long.parseLong((String) Assertions.a(values.get("bytesReceived")));
          // bits per time unit since the previous report
          stats.videoBitrate = ((double) (int) (bytesReceived - stats.bytesReceived)) * 8.0 / (timestamp - stats.lastTimestamp);
          stats.avgBitrate = TwilightCastingStats.average(stats.avgBitrate, stats.videoBitrate, stats.statsCount);
          stats.bytesReceived = bytesReceived;
          stats.packetsLost = Integer.parseInt((String) Assertions.a(values.get("packetsLost")));
          stats.googFrameRateOutput = Integer.parseInt((String) Assertions.a(values.get("googFrameRateOutput")));
          stats.googFrameRateDecoded = Integer.parseInt((String) Assertions.a(values.get("googFrameRateDecoded")));
          stats.googFrameRateReceived = Integer.parseInt((String) Assertions.a(values.get("googFrameRateReceived")));
          stats.googRenderDelayMs = Integer.parseInt((String) Assertions.a(values.get("googRenderDelayMs")));
          stats.googTargetDelayMs = Integer.parseInt((String) Assertions.a(values.get("googTargetDelayMs")));
          stats.avgTargetDelay = TwilightCastingStats.average(stats.avgTargetDelay, stats.googTargetDelayMs, stats.statsCount);
          stats.googJitterBufferMs = Integer.parseInt((String) Assertions.a(values.get("googJitterBufferMs")));
          stats.frameHeightReceived = Integer.parseInt((String) Assertions.a(values.get("googFrameHeightReceived")));
          stats.frameWidthReceived = Integer.parseInt((String) Assertions.a(values.get("googFrameWidthReceived")));
          // qpSum and codec name are optional. When absent, the previous values are kept and
          // reported again.
          if (values.containsKey("qpSum")) {
            double qpTimestamp = report.timestamp;
            int qpSum = Integer.parseInt((String) Assertions.a(values.get("qpSum")));
            // Delta scaled by 1000 per timestamp unit, using the timestamp from before the
            // update below. For example, qpSum 1000 to 3000 over 1000 units gives 2000 ×
            // 1000 / 1000 = 2000.
            stats.qpSum = (int) (((double) ((qpSum - stats.lastQpSum) * 1000)) / (qpTimestamp - stats.lastTimestamp));
            stats.lastQpSum = qpSum;
          }
          if (values.containsKey("googCodecName")) {
            stats.googCodecName = (String) Assertions.a(values.get("googCodecName"));
          }
          // Must stay after the bitrate and qpSum calculations, which both need the previous
          // timestamp.
          stats.lastTimestamp = report.timestamp;
        } else if ("VideoBwe".equals(type)) {
          stats.googAvailableReceiveBandwidth = Integer.parseInt((String) Assertions.a(values.get("googAvailableReceiveBandwidth")));
          // Averaged with the same batch count as the video figures.
          stats.avgAvailableReceiveBandwidth = TwilightCastingStats.average(stats.avgAvailableReceiveBandwidth, stats.googAvailableReceiveBandwidth, stats.statsCount);
        }
      }
      // A fresh map is built for each listener, so one listener cannot alter another's copy.
      for (TwilightCastingStatsMonitor.Listener listener : this.monitor.listeners) {
        TwilightCastingStats currentStats = this.monitor.stats;
        Map<String, Object> statsMap = new HashMap<>();
        statsMap.put("startTime", currentStats.startTime);
        statsMap.put("statsCount", currentStats.statsCount);
        statsMap.put("googFrameRateOutput", currentStats.googFrameRateOutput);
        statsMap.put("googFrameRateReceived", currentStats.googFrameRateReceived);
        statsMap.put("googFrameRateDecoded", currentStats.googFrameRateDecoded);
        statsMap.put("bytesReceived", currentStats.bytesReceived);
        statsMap.put("packetsLost", currentStats.packetsLost);
        statsMap.put("googRenderDelayMs", currentStats.googRenderDelayMs);
        statsMap.put("googTargetDelayMs", currentStats.googTargetDelayMs);
        statsMap.put("googJitterBufferMs", currentStats.googJitterBufferMs);
        statsMap.put("googAvailableReceiveBandwidth", currentStats.googAvailableReceiveBandwidth);
        statsMap.put("googFrameHeightReceived", currentStats.frameHeightReceived);
        statsMap.put("googFrameWidthReceived", currentStats.frameWidthReceived);
        statsMap.put("videoBitrate", currentStats.videoBitrate);
        statsMap.put("googCodecName", currentStats.googCodecName);
        statsMap.put("qpSum", currentStats.qpSum);
        listener.onStatsReport(statsMap);
        // received frame rate of at least 40 counts as satisfied
        listener.onFrameRateChecked(this.monitor.stats.googFrameRateReceived >= 40);
      }
    }
  }
}
