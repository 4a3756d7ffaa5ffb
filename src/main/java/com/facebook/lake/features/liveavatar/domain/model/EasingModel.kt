/*
 * Holds an easing's start timestamp and duration as Long milliseconds plus a type string, and
 * loads the lake library on class initialization.
 */
package com.facebook.lake.features.liveavatar.domain.model

import com.facebook.soloader.SoLoader
import com.facebook.proguard.annotations.DoNotStripAny

/** Easing model for camera updates. */
@DoNotStripAny
class EasingModel(
    val startTimeStampMs: Long,
    val durationMs: Long,
    val easingType: String,
) {

  companion object {
    init {
      SoLoader.loadLibrary("lake")
    }
  }
}
