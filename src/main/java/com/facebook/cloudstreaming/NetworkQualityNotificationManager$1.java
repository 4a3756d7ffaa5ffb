package com.facebook.cloudstreaming;

import android.os.SystemClock;

import java.util.Map;

/**
 * Reposts itself every 1000 ms while manager.running is true and a handler is set. Clearing either
 * one ends the loop.
 */
class NetworkQualityNotificationManager$1 implements Runnable {

  final NetworkQualityNotificationManager manager;

  NetworkQualityNotificationManager$1(NetworkQualityNotificationManager manager) {
    this.manager = manager;
  }

  @Override
  public void run() {
    if (manager.running) {
      ++manager.tickCount;

      // Without a provider no quality checks run, but the loop keeps rescheduling.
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
        // With one tick per second, this runs about once a minute. The flag is set when at least
        // packetThreshold packets arrived since the last check. For example, threshold 100 and a
        // count going from 500 to 650 gives 150, so it is set.
        if (manager.tickCount % 60 == 0) {
          packetThresholdExceeded =
              manager.packetCount - manager.lastPacketCount < manager.packetThreshold ? 0 : 1;
          manager.lastPacketCount = manager.packetCount;
        }
        // compareTo follows declaration order, so <= 0 matches POOR and any constant declared
        // before it.
        if (latency_quality.compareTo(ConnectionQuality.POOR) <= 0
            || bandwidth_quality_status.compareTo(ConnectionQuality.POOR) <= 0
            || signal_strength_int <= manager.signalThreshold
            || packetThresholdExceeded != 0) {
          long now = SystemClock.elapsedRealtime();
          // A lastNotifyTime of 0 means never notified. With an interval of 30, more than 30,000
          // ms must pass between notifications.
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
