package com.lorletix.twilight.modules.mqtt

import X.NativeLibraryLoader
import android.app.Application
import com.facebook.jni.HybridData
import com.facebook.kinject.ApplicationScope
import com.facebook.mqtt.service.XplatNativeClientWrapper
import com.facebook.proguard.annotations.DoNotStrip
import com.facebook.rsysrn.mqtt.MqttConnectionFactoryHolder
import com.facebook.ultralight.UL

@DoNotStrip
class TwilightMqttConnectionFactoryHolder(private val application: Application) :  MqttConnectionFactoryHolder() {

    private val clientHolder: TwilightMqttClientHolder by ApplicationScope.getLazy(UL.id.DI)

    companion object {
        init {
            // Runs once, on first class initialization, so the native library is loaded before the
            // external initHybrid can be called.
            NativeLibraryLoader.loadLibrary("twilightmqttfactoryLatest")
        }
    }


    override external fun initHybrid(): HybridData


    /**
     * Kept through code shrinking so this name survives. Configures the app's shared client for
     * this user and device and hands over its native client.
     */
    @DoNotStrip
    fun getMqttClient(
        userId: String,
        sessionSecret: String,
        deviceId: String
    ): XplatNativeClientWrapper {
        clientHolder.configure(application, userId, sessionSecret, deviceId)
        return clientHolder.client.nativeClient
    }
}
