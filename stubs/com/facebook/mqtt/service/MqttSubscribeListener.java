// Stand-in for the MQTT library's listener of subscription results and incoming data.
package com.facebook.mqtt.service;

public interface MqttSubscribeListener {
  void onSubscriptionResponse(String displayTopic, boolean success, int errorCode);

  void onData(String topic, byte[] data, long pktId);
}
