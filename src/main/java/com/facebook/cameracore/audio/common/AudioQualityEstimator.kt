package com.facebook.cameracore.audio.common

class AudioQualityEstimator {
  /** Quality figures a recorder may fill while it records. */
  class Statistics
}
