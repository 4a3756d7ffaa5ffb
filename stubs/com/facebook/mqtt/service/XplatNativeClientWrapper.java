// Stand-in for the MQTT library's JNI wrapper of its native client; the client itself is native code, which is not in the tree.
package com.facebook.mqtt.service;

import android.app.Application;

public class XplatNativeClientWrapper {
  public native boolean isStarted();

  public native boolean start(
      Application context,
      ConnectionConfig config,
      XplatMqttClient.ConnectionStateCallback connectionStateCallback,
      MqttSubscribeListener subscribeListener);

  public native void stop();
}
