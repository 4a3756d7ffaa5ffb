/*
 * Base class whose field initializer calls the abstract initHybrid during construction, before any
 * subclass field is set.
 */
package com.facebook.rsysrn.mqtt

import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
abstract class MqttConnectionFactoryHolder {
  @DoNotStrip @JvmField var mHybridData: HybridData = initHybrid()
  @DoNotStrip abstract fun initHybrid(): HybridData
}
