/*
 * React Native module, registered as TwilightMHECrashTrigger. Its only method, triggerMHECrash,
 * calls straight into EvdeRexBridgeJNI.triggerNativeMHECrash with no arguments or checks.
 */
package com.lorletix.twilight.modules.crash

import X.MHECrashTriggerSpec
import X.ReactAppContext

import com.facebook.react.module.annotations.ReactModule
import com.evderex.base.EvdeRexBridgeJNI

@ReactModule(name = "TwilightMHECrashTrigger")
class TwilightMHECrashTriggerModule(reactContext: ReactAppContext) :
    MHECrashTriggerSpec(reactContext) {
  override fun getName(): String {
    return "TwilightMHECrashTrigger"
  }

  override fun triggerMHECrash() {
    EvdeRexBridgeJNI.triggerNativeMHECrash()
  }
}
