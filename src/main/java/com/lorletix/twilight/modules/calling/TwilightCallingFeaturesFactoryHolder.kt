package com.lorletix.twilight.modules.calling

import android.app.Application
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.facebook.rsysrn.features.CallFeaturesFactoryHolder
import com.facebook.xanalytics.XAnalyticsHolder

/**
 * The app's call features for the rsys TurboModule delegate. The native side builds them and reads
 * the app and the analytics holder from here.
 */
@DoNotStrip
class TwilightCallingFeaturesFactoryHolder(
    @DoNotStrip @JvmField val application: Application,
    @DoNotStrip @JvmField val xAnalyticsHolder: XAnalyticsHolder?,
) : CallFeaturesFactoryHolder() {

  @DoNotStrip override external fun initHybrid(): HybridData
}
