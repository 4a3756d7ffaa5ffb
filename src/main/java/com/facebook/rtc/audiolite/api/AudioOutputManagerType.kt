package com.facebook.rtc.audiolite.api

/** Audio output manager types used by Audio Lite */
public enum class AudioOutputManagerType {
  /**
   * Constant order fixes each ordinal, so reordering changes ordinal values.
   */
  DEFAULT,
  CONNECTION_SERVICE,
}
