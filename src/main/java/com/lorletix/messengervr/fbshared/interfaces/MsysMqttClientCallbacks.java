/*
 * Adds connection and disconnection notifications on top of the msys MQTT client callback
 * contract.
 */
package com.lorletix.messengervr.fbshared.interfaces;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.msys.mci.network.common.MqttClientCallbacks;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface MsysMqttClientCallbacks extends MqttClientCallbacks
{
    void onConnected();
    
    void onDisconnected();
}
