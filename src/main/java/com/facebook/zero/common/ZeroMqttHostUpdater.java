package com.facebook.zero.common;

/**
 * The ZeroCommonModule.UnsupportedMqttHostUpdater implementation of updateHosts only throws UnsupportedOperationException.
 */
public interface ZeroMqttHostUpdater {
  void updateHosts();
}
