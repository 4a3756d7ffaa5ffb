/*
 * Declares the controls a caller uses on a streaming connection: connecting, pausing, muting,
 * resolution, messages and events, and closing with a reason code.
 */
package com.facebook.cloudstreaming.rtccontroller;

import com.facebook.cloudstreaming.messages.SocialOverlayEvent;

import org.json.JSONObject;

public interface CloudRTCController {

  void disconnect();

  void pause();

  void resume();

  void connect();

  void setMuted(boolean mute);

  void setEnabled(boolean enabled, int type);

  void setResolution(int width, int height);

  void sendMessage(String message);

  void close(final ResourceClosedCode reason);

  void sendEvent(String type, JSONObject data);

  void sendSocialOverlayEvent(SocialOverlayEvent socialOverlayEvent);
}
