/*
 * Answers React Native compatibility queries with fixed values. isDeviceCompatible always returns
 * false and isBuildCompatible always returns true, whatever the hardware or build. Constants come
 * from the BaseReactModule defaults. DoNotStrip keeps these members from being removed by code
 * shrinking, since they are reached only through the bridge.
 */
package com.lorletix.twilight.modules.twhyperscapecapturecompatibilitymodule

import X.BaseReactModule
import X.ReactAppContext
import com.facebook.proguard.annotations.DoNotStrip
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.turbomodule.core.interfaces.TurboModule

@ReactModule(name = ReactTWHyperscapeCaptureCompatibilityModule.NAME)
class ReactTWHyperscapeCaptureCompatibilityModule(reactContext: ReactAppContext) :
    BaseReactModule(reactContext), TurboModule {
  override fun getName(): String {
    // Must stay equal to NAME, which the ReactModule annotation registers.
    return "TWHyperscapeCaptureCompatibilityModule"
  }

  @DoNotStrip override fun getConstants(): Map<String?, Any?>? = BaseReactModule.defaultConstants()

  companion object {
    const val NAME: String = "TWHyperscapeCaptureCompatibilityModule"
  }

  @DoNotStrip
  @ReactMethod
  fun isDeviceCompatible(): Boolean {
    return false
  }

  @DoNotStrip
  @ReactMethod
  fun isBuildCompatible(): Boolean {
    return true
  }
}
