/*
 * Holds a camera update: an optional preset id, a required EasingModel and two optional
 * InsetsModel values. It loads the lake library on class initialization.
 */
package com.facebook.lake.features.liveavatar.domain.model

import com.facebook.soloader.SoLoader
import com.facebook.proguard.annotations.DoNotStripAny

/** Camera update configuration. */
@DoNotStripAny
class UpdateCameraModel(
    val presetId: String?,
    val easing: EasingModel,
    val uiInsets: InsetsModel?,
    val safeAreaInsets: InsetsModel?,
) {

  companion object {
    init {
      SoLoader.loadLibrary("lake")
    }
  }
}
