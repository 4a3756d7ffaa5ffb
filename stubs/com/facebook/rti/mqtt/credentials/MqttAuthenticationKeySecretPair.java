// Stand-in for the realtime library's MQTT credentials: a key and its secret.
package com.facebook.rti.mqtt.credentials;

public class MqttAuthenticationKeySecretPair {
  public final String key;
  public final String secret;

  public MqttAuthenticationKeySecretPair(String key, String secret) {
    this.key = key;
    this.secret = secret;
  }

  public static MqttAuthenticationKeySecretPair a(String key, String secret) {
    return new MqttAuthenticationKeySecretPair(key, secret);
  }
}
