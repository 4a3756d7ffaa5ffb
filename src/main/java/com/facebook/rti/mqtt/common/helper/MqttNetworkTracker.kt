/*
 * Lazily created, process-wide tracker that holds an observer list which other code adds to
 * directly.
 */
package com.facebook.rti.mqtt.common.helper

import kotlin.jvm.JvmStatic

class MqttNetworkTracker {

    private val tag: String = "MQTTNetworkTracker"

    @JvmField
    val observers = mutableListOf<Any>()

    fun dispatchMessage(message: String) {
        // Iteration locks on the list itself, so code that adds observers should synchronize on
        // the same list.
        synchronized(observers) {
            for (observer in observers) {
                // Observers are iterated but not notified.
            }
        }
    }

    companion object {

        private lateinit var mqttNetworkTracker: MqttNetworkTracker

        @JvmStatic
        @Synchronized
        fun getInstance(): MqttNetworkTracker {
            if (!::mqttNetworkTracker.isInitialized) mqttNetworkTracker = MqttNetworkTracker()
            return mqttNetworkTracker
        }

    }

}
