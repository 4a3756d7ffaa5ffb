package com.facebook.cloudstreaming;

import android.os.Handler;
import android.os.Looper;

import com.facebook.cloudstreaming.base.networkinfo.NetworkInfoProvider;
import com.facebook.cloudstreaming.log.LoggerHelper;

import javax.annotation.Nullable;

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
  /**
   * tickCount counts runs while running. packetCount is public and advanced by other code.
   */
  int tickCount = 0;
  @Nullable Handler handler = null;
  public long packetCount = 0L;
  long lastPacketCount = 0L;
  long lastNotifyTime = 0L;

  /**
   * Thresholds and the interval are read once here, so later experiment changes do not apply to
   * this instance.
   */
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
   * A missing or unknown name yields EXCELLENT, so bad data alone never triggers a notification.
   * Unknown names are logged.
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

  /**
   * A missing or non-numeric value yields Integer.MAX_VALUE. That passes the check unless
   * signalThreshold is at least Integer.MAX_VALUE.
   */
  final int parseSignalStrength(@Nullable String arg) {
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
    if (!qualityCheckEnabled || running) {
      return;
    }
    running = true;
    tickCount = 0;
    handler = new Handler(Looper.getMainLooper());
    handler.postDelayed(new NetworkQualityNotificationManager$1(this), 1000L);
  }

  public final void stopMonitoring() {
    running = false;
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
      handler = null;
    }
  }
}
