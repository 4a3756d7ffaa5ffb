// Stand-in for the MQTT library's per-user settings of its native client.
package com.facebook.mqtt.service;

public class PersonalizationConfig {}
