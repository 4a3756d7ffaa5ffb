/*
 * Builds the React Native TurboModule manager delegate and hands app and device details, together
 * with MQTT, analytics and call-feature holders, to native code. Callers set the Builder's fields
 * and call build, which forwards them to the private constructor. The init block then sends them
 * through the external setAppInfo, along with the shared MsysDataProviderHolder instance.
 * maybeLoadOtherSoLibraries loads the native library until a flag shared by every instance records
 * success. createAudioProxy reuses the stored application context to build an Android audio proxy.
 */
package com.facebook.rsysrn.tmmdelegate

import android.content.Context
import com.facebook.infer.annotation.Assertions
import com.facebook.jni.HybridData
import com.facebook.msysrn.data.MsysDataProviderHolder
import com.facebook.proguard.annotations.DoNotStripAny
import com.facebook.react.ReactPackage
import com.facebook.react.ReactPackageTurboModuleManagerDelegate
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.rsys.audio.gen.AudioProxy
import com.facebook.rsys.audio.proxyimpl.AndroidAudioProxy
import com.facebook.rsysrn.audio.DefaultAudioHardwareWorkarounds
import com.facebook.rsysrn.features.CallFeaturesFactoryHolder
import com.facebook.rsysrn.mqtt.MqttConnectionFactoryHolder
import com.facebook.rtc.audiolite.api.AudioOutputManagerType
import com.facebook.rtc.audiolite.api.DefaultAudioExperimentConfig
import com.facebook.rtc.audiolite.audiohandler.BLogLoggingDelegate
import com.facebook.soloader.SoLoader
import com.facebook.xanalytics.XAnalyticsHolder

@DoNotStripAny
open class RsysTurboModuleManagerDelegate private constructor(
    appContext: ReactApplicationContext,
    reactPackages: List<ReactPackage>,
    applicationId: String,
    versionName: String,
    deviceModel: String,
    osVersion: String,
    sessionId: String,
    xAnalyticsHolder: XAnalyticsHolder?,
    private val mqttConnectionFactoryHolder: MqttConnectionFactoryHolder,
    private val callFeaturesFactoryHolder: CallFeaturesFactoryHolder?,
) : ReactPackageTurboModuleManagerDelegate(appContext, reactPackages) {

  /**
   * Kept as a property because createAudioProxy needs the context after construction, and a
   * constructor parameter alone is not stored.
   */
  private val appContext: Context = appContext

  /**
   * All fields start as null. The five strings and mqttConnectionFactoryHolder go through
   * Assertions.a to get the non-null types the constructor needs, while xAnalyticsHolder and
   * callFeaturesFactoryHolder are forwarded as they are.
   */
  open class Builder : ReactPackageTurboModuleManagerDelegate.Builder() {
    @JvmField var applicationId: String? = null
    @JvmField var versionName: String? = null
    @JvmField var deviceModel: String? = null
    @JvmField var osVersion: String? = null
    @JvmField var sessionId: String? = null
    @JvmField var xAnalyticsHolder: XAnalyticsHolder? = null
    @JvmField var mqttConnectionFactoryHolder: MqttConnectionFactoryHolder? = null
    @JvmField var callFeaturesFactoryHolder: CallFeaturesFactoryHolder? = null

    /**
     * Declared final, so subclasses of Builder cannot override it, and every build returns an
     * RsysTurboModuleManagerDelegate.
     */
    final override fun build(
        appContext: ReactApplicationContext,
        packages: List<ReactPackage>,
    ): ReactPackageTurboModuleManagerDelegate {
      return RsysTurboModuleManagerDelegate(
          appContext,
          packages,
          Assertions.a<String>(applicationId),
          Assertions.a<String>(versionName),
          Assertions.a<String>(deviceModel),
          Assertions.a<String>(osVersion),
          Assertions.a<String>(sessionId),
          xAnalyticsHolder,
          Assertions.a<MqttConnectionFactoryHolder>(mqttConnectionFactoryHolder),
          callFeaturesFactoryHolder,
      )
    }
  }

  /**
   * Runs on every construction, after the superclass constructor, so native code receives the
   * values as soon as each delegate exists.
   */
  init {
    // hand the app info over to the native side
    setAppInfo(
        MsysDataProviderHolder.getInstance(),
        xAnalyticsHolder,
        mqttConnectionFactoryHolder,
        callFeaturesFactoryHolder,
        applicationId,
        versionName,
        deviceModel,
        osVersion,
        sessionId,
    )
  }

  companion object {
    var TAG = "RsysTM"
    /**
     * Belongs to the companion, so one flag covers every instance, and it is volatile so that a
     * value written by one thread is seen by the others.
     */
    @Volatile private var isSoLibraryLoaded: Boolean = false
  }

  public override external fun initHybrid(): HybridData?

  @Synchronized
  public override fun maybeLoadOtherSoLibraries() {
    // The flag is set only after SoLoader.c returns, so if that call throws, the next call tries
    // again; once the flag is set, every later call on any instance skips loading.
    if (!isSoLibraryLoaded) {
      SoLoader.c("rsys_rn_tmmdelegate")
      isSoLibraryLoaded = true
    }
  }

  /**
   * Returns a new proxy on each call rather than caching one.
   */
  fun createAudioProxy(): AudioProxy {
    return AndroidAudioProxy(
        appContext,
        DefaultAudioHardwareWorkarounds(),
        BLogLoggingDelegate,
        null,
        AudioOutputManagerType.DEFAULT,
        null,
        null,
        null,
        DefaultAudioExperimentConfig(),
    )
  }

  /**
   * Implemented in native code and called only from init, with the two optional holders possibly
   * null.
   */
  private external fun setAppInfo(
      msysDataProviderHolder: MsysDataProviderHolder,
      xAnalyticsHolder: XAnalyticsHolder?,
      mqttConnectionFactoryHolder: MqttConnectionFactoryHolder,
      callFeaturesFactoryHolder: CallFeaturesFactoryHolder?,
      applicationId: String,
      versionName: String,
      deviceModel: String,
      osVersion: String,
      sessionId: String,
  )
}
