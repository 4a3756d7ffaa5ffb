package com.lorletix.twilight.modules.mqtt

import X.NativeLoader
import com.facebook.jni.HybridData
import com.facebook.mqtt.service.XplatNativeClientWrapper
import com.facebook.proguard.annotations.DoNotStrip
import com.facebook.rsysrn.mqtt.MqttConnectionFactoryHolder

@DoNotStrip
abstract class TwilightMqttConnectionFactoryHolder :  MqttConnectionFactoryHolder() {

    companion object {
        init {
            // Runs once, on first class initialization, so the native library is loaded before the
            // external initHybrid can be called.
            NativeLoader.loadLibrary("twilightmqttfactoryLatest")
        }
    }


    override external fun initHybrid(): HybridData


    /**
     * Kept through code shrinking so this name survives.
     */
    @DoNotStrip
    abstract fun getMqttClient(
        str: String,
        str2: String,
        str3: String
    ): XplatNativeClientWrapper
}
