// Stand-in for the MQTT client library's published message: its topic and its payload.
package com.facebook.mqtt.client;

public class MqttPublishMessage {
  public final String a;
  public final String b;

  public MqttPublishMessage(String topic, String payload) {
    this.a = topic;
    this.b = payload;
  }
}
