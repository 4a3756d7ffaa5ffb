/*
 * Each instance creates its native peer through the subclass's initHybrid while being constructed,
 * and keeps the returned HybridData.
 */
package com.facebook.rsysrn.features

import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
abstract class CallFeaturesFactoryHolder {

  @Suppress("unused")
  @DoNotStrip private val mHybridData = initHybrid()

  @DoNotStrip protected abstract fun initHybrid(): HybridData
}
