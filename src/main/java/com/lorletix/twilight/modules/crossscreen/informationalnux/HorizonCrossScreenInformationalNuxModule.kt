/*
 * React Native module that turns two JS calls into broadcast intents sent through the stored react
 * context. closeInformationalNux sends the close_informationalnux action and hideBackdrop sends
 * hide_backdrop. Acting on them is left to whichever receivers are registered for those actions.
 */
package com.lorletix.twilight.modules.crossscreen.informationalnux

import X.AppUtils
import X.InformationalNuxModuleSpec
import X.IntentBroadcaster
import X.ReactAppContext

import com.facebook.react.bridge.ReactMethod
import com.facebook.react.module.annotations.ReactModule

@ReactModule(name = "HorizonCrossScreenInformationalNuxModule")
class HorizonCrossScreenInformationalNuxModule(reactContext: ReactAppContext) :
    InformationalNuxModuleSpec(reactContext) {
  val reactContext: ReactAppContext = reactContext

  @ReactMethod
  override fun closeInformationalNux() {
    val intent = AppUtils.createIntent("intent.close_informationalnux")
    IntentBroadcaster.send(intent, reactContext)
  }

  @ReactMethod
  override fun hideBackdrop() {
    val intent = AppUtils.createIntent("intent.hide_backdrop")
    IntentBroadcaster.send(intent, reactContext)
  }
}
