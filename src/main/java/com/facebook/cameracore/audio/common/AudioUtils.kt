package com.facebook.cameracore.audio.common

object AudioUtils {
  /** The play time, in microseconds (a chosen unit), of `bytes` bytes of PCM audio in the given format. */
  @JvmStatic
  fun getDurationFromBytes(bytes: Int, bytesPerSample: Int, sampleRate: Long, channels: Int): Long =
      bytes.toLong() * 1_000_000L / (bytesPerSample.toLong() * channels * sampleRate)
}
