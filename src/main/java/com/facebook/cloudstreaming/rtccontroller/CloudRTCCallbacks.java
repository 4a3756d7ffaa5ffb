package com.facebook.cloudstreaming.rtccontroller;

import com.facebook.cloudstreaming.input.DataChannelEventSender;

/**
 * Interface that defines the callbacks that will be called if certain changes occur to a WebRTC
 * Connection
 */
public interface CloudRTCCallbacks {

  void onStarted();

  void onStopped();

  void onConnected();

  void onDisconnected();

  void onReady();

  void onMessage(String message);

  void onError(CloudStreamingException exception);

  void onClosed();

  void onStatusChanged(String newStatus);

  /**
   * Supplies the DataChannelEventSender that callers use to send events over the data channel.
   */
  void onDataChannelReady(DataChannelEventSender dataChannelSender);
}
