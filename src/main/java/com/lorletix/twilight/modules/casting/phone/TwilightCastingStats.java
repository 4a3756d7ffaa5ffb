package com.lorletix.twilight.modules.casting.phone;

/**
 * Running figures of one casting session's WebRTC stats, filled by the stats observer.
 */
class TwilightCastingStats {
  long startTime = System.currentTimeMillis();
  int statsCount;
  double videoBitrate;
  double avgBitrate;
  int bytesReceived;
  double lastTimestamp;
  int packetsLost;
  int googFrameRateOutput;
  int googFrameRateDecoded;
  int googFrameRateReceived;
  int googRenderDelayMs;
  int googTargetDelayMs;
  double avgTargetDelay;
  int googJitterBufferMs;
  int frameHeightReceived;
  int frameWidthReceived;
  int qpSum;
  int lastQpSum;
  String googCodecName = "";
  int googAvailableReceiveBandwidth;
  double avgAvailableReceiveBandwidth;

  /**
   * The running mean after the count-th value.
   */
  static double average(double average, double value, int count) {
    return average + (value - average) / count;
  }

  final void reset() {
    startTime = System.currentTimeMillis();
    statsCount = 0;
    videoBitrate = 0;
    avgBitrate = 0;
    bytesReceived = 0;
    lastTimestamp = 0;
    packetsLost = 0;
    googFrameRateOutput = 0;
    googFrameRateDecoded = 0;
    googFrameRateReceived = 0;
    googRenderDelayMs = 0;
    googTargetDelayMs = 0;
    avgTargetDelay = 0;
    googJitterBufferMs = 0;
    frameHeightReceived = 0;
    frameWidthReceived = 0;
    qpSum = 0;
    lastQpSum = 0;
    googCodecName = "";
    googAvailableReceiveBandwidth = 0;
    avgAvailableReceiveBandwidth = 0;
  }
}
