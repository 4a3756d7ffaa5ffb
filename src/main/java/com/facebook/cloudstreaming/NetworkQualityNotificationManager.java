/*
 * Polls network conditions once a second on the main looper and sends the listener
 * "NETWORK_QUALITY" when quality looks degraded. startMonitoring creates a Handler and posts a
 * QualityCheckRunnable. On each tick the runnable reads the provider's info map, parses latency
 * quality, bandwidth quality and signal strength, checks packet movement every 60 ticks, and
 * reposts itself while the manager runs. The running flag, tick count, handler, packet counters
 * and last notify time are shared between the manager and the runnable. stopMonitoring ends the
 * cycle, and notifications are throttled to one per configured interval.
 */
package com.facebook.cloudstreaming;

import android.os.Handler;
import android.os.Looper;

import com.facebook.cloudstreaming.base.networkinfo.NetworkInfoProvider;
import com.facebook.cloudstreaming.log.LoggerHelper;

import javax.annotation.Nullable;
import android.os.SystemClock;
import java.util.Map;

/**
 * Monitor cloud streaming quality through Network Info Provider, and trigger NETWORK_QUALITY event
 * when degradation detected.
 */
public class NetworkQualityNotificationManager {

  final HorizonClientListener listener;
  @Nullable final NetworkInfoProvider networkInfoProvider;
  final boolean qualityCheckEnabled;
  final long signalThreshold;
  final long packetThreshold;
  final long notifyIntervalSec;
  private final LoggerHelper logger;
  boolean running;
  int tickCount = 0;
  @Nullable Handler handler = null;
  public long packetCount = 0L;
  long lastPacketCount = 0L;
  long lastNotifyTime = 0L;

  public NetworkQualityNotificationManager(
      HorizonClientListener listener,
      CloudStreamingClientExperiment clientExperiment,
      LoggerHelper logger,
      @Nullable NetworkInfoProvider networkInfoProvider) {
    this.listener = listener;
    this.networkInfoProvider = networkInfoProvider;
    this.logger = logger;
    qualityCheckEnabled = clientExperiment.isNetworkQualityNotificationEnabled();
    signalThreshold = clientExperiment.getNetworkQualitySignalThreshold();
    packetThreshold = clientExperiment.getNetworkQualityPacketThreshold();
    notifyIntervalSec = clientExperiment.getNetworkQualityNotificationIntervalSec();
  }

  /**
   * A null value, or a name that matches no ConnectionQuality constant, yields EXCELLENT; an
   * unmatched name is logged first.
   */
  final ConnectionQuality parseConnectionQuality(@Nullable String arg) {
    ConnectionQuality quality = ConnectionQuality.EXCELLENT;
    if (arg != null) {
      try {
        quality = ConnectionQuality.valueOf(arg);
      } catch (IllegalArgumentException e) {
        logger.logError(e);
      }
    }

    return quality;
  }

  final int parseSignalStrength(@Nullable String arg) {
    // Defaults to Integer.MAX_VALUE when the value is missing or not a number, so such a reading
    // stays above any signal threshold below that value.
    int strength = Integer.MAX_VALUE;
    if (arg != null) {
      try {
        strength = Integer.parseInt(arg);
      } catch (NumberFormatException e) {
        logger.logError(e);
      }
    }

    return strength;
  }

  /** Starts the one-second poll on the main thread when quality checks are enabled. */
  public final void startMonitoring() {
    // Returns early when checks are disabled or a poll is already running, so repeated calls never
    // stack a second runnable chain.
    if (!qualityCheckEnabled || running) {
      return;
    }
    running = true;
    tickCount = 0;
    handler = new Handler(Looper.getMainLooper());
    handler.postDelayed(new QualityCheckRunnable(this), 1000L);
  }

  public final void stopMonitoring() {
    running = false;
    if (handler != null) {
      // Removes every pending post on this handler, and nulling the handler stops a run already in
      // progress from reposting.
      handler.removeCallbacksAndMessages(null);
      handler = null;
    }
  }

  static class QualityCheckRunnable implements Runnable {

    final NetworkQualityNotificationManager manager;

    QualityCheckRunnable(NetworkQualityNotificationManager manager) {
      this.manager = manager;
    }

    @Override
    public void run() {
      if (manager.running) {
        ++manager.tickCount;

        if (manager.networkInfoProvider != null) {
          Map<String, String> networkInfo = manager.networkInfoProvider.getNetworkInfo();
          String latency_connection_quality = networkInfo.get("latency_connection_quality");
          String bandwidth_quality = networkInfo.get("bandwidth_quality");
          String signal_strength = networkInfo.get("signal_strength");

          ConnectionQuality latency_quality = manager.parseConnectionQuality(latency_connection_quality);
          ConnectionQuality bandwidth_quality_status = manager.parseConnectionQuality(bandwidth_quality);
          int signal_strength_int = manager.parseSignalStrength(signal_strength);

          // Every 60 ticks, check how far the packet count moved since the last check.
          int packetThresholdExceeded = 0;
          // Ticks come about once a second, so this compares packet counts roughly a minute apart;
          // for example, 5000 now, 4000 last and a threshold of 500 give a delta of 1000, which is
          // not below 500, so the flag is set.
          if (manager.tickCount % 60 == 0) {
            packetThresholdExceeded =
                manager.packetCount - manager.lastPacketCount < manager.packetThreshold ? 0 : 1;
            manager.lastPacketCount = manager.packetCount;
          }
          // POOR and any constant declared before it in ConnectionQuality count as degraded, since
          // enum compareTo follows declaration order.
          if (latency_quality.compareTo(ConnectionQuality.POOR) <= 0
              || bandwidth_quality_status.compareTo(ConnectionQuality.POOR) <= 0
              || signal_strength_int <= manager.signalThreshold
              || packetThresholdExceeded != 0) {
            long now = SystemClock.elapsedRealtime();
            // The first degradation always notifies; later ones wait for the interval to pass,
            // e.g. with a 30 s interval and a last notification at 100000 ms, only a time after
            // 130000 ms notifies.
            if (manager.lastNotifyTime == 0L || now > manager.lastNotifyTime + 1000 * manager.notifyIntervalSec) {
              manager.lastNotifyTime = now;
              manager.listener.onNotification("NETWORK_QUALITY");
            }
          }
        }

        if (manager.handler != null) {
          manager.handler.postDelayed(this, 1000L);
        }
      }
    }
  }
}
