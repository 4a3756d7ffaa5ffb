// Stand-in for the MQTT client library's listener of messages published to subscribed topics.
package com.facebook.mqtt.client;

public interface MqttPublishArrivedListener {
  void a(MqttPublishMessage message);
}
