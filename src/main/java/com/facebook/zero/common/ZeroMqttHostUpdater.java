package com.facebook.zero.common;

/**
 * The ZeroCommonModule$2 implementation of updateHosts only throws UnsupportedOperationException.
 */
public interface ZeroMqttHostUpdater {
  void updateHosts();
}
