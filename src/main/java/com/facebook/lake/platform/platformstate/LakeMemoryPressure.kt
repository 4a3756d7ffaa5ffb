package com.facebook.lake.platform.platformstate

import com.facebook.proguard.annotations.DoNotStripAny

/** Memory pressure as Lake services read it. */
@DoNotStripAny
enum class LakeMemoryPressure {
  GREEN,
  YELLOW,
  RED,
}
