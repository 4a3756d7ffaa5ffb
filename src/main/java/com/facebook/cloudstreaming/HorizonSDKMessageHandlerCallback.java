/*
 * Lists the events the SDK message handler reports: readiness, navigation, request creation,
 * stream configuration, changes to audio, video, focus, mute and state, input and custom events,
 * warnings, disconnection, and client and log messages.
 */
package com.facebook.cloudstreaming;

import com.facebook.infer.annotation.Nullsafe;

import org.json.JSONObject;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface HorizonSDKMessageHandlerCallback {
  void onReady();

  void onInitialNavigation(String worldId);

  void onRequestCreated(String webFlowUrl, String deviceCode, String receivedAt);

  /**
   * Takes the port as a String, unlike the Integer override port in the client params.
   */
  void onStreamConfigured(
      String host, String port, String appId, String clientSecret, String sessionId, boolean useSSL);

  void onEventReceived(String eventType, JSONObject eventData);

  void onAudioEnabledChanged(boolean enabled);

  void onDisconnected();

  void onCompletedNavigation(String worldId);

  void onInputEvent(String inputEvent, String eventType, String eventData);

  void onVideoEnabledChanged(boolean enabled);

  void onWarning(String warningMessage);

  void onFocusChanged(boolean focused);

  void onStateChanged(String state);

  void onMuteChanged(boolean muted);

  void onClientMessage(String message);

  void onLogMessage(String message);
}
