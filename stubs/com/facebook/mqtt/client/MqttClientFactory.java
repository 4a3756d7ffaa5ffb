// Stand-in for the MQTT client library's factory of clients.
package com.facebook.mqtt.client;

public class MqttClientFactory {
  public MqttClient a(MqttClientConfigBase config) {
    return new MqttClient(config);
  }
}
