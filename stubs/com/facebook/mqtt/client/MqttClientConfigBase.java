// Stand-in for the MQTT client library's connection settings, held as the JSON string the caller sets.
package com.facebook.mqtt.client;

public class MqttClientConfigBase {
  public String a;
}
