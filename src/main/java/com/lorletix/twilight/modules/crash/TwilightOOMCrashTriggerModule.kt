/*
 * React Native module, registered as TwilightOOMCrashTrigger. Its triggerOOMCrash never returns.
 */
package com.lorletix.twilight.modules.crash

import X.AppUtils
import X.OOMCrashTriggerSpec
import X.ReactAppContext

import com.facebook.react.module.annotations.ReactModule

@ReactModule(name = "TwilightOOMCrashTrigger")
class TwilightOOMCrashTriggerModule(reactContext: ReactAppContext) :
    OOMCrashTriggerSpec(reactContext) {
  override fun getName(): String {
    return "TwilightOOMCrashTrigger"
  }

  override fun triggerOOMCrash() {
    // The list keeps every buffer reachable, so none can be collected. At 1 MiB every 50 ms the
    // heap grows by about 20 MiB per second until allocation fails.
    val buffers: MutableList<ByteArray> = AppUtils.newMutableList()
    while (true) {
      Thread.sleep(50)
      // 1MiB.
      buffers.add(ByteArray(1 shl 20))
    }
  }
}
