package com.facebook.cloudstreaming;

import com.facebook.cloudstreaming.rtccontroller.CloudRTCVideoView;
import com.facebook.cloudstreaming.rtccontroller.CloudStreamingException;

/** What a streaming session tells its screen. */
public interface HorizonClientListener {
  void onGameReady();

  void onInactiveWarning();

  void onUserTimeout();

  void onRtcClosed();

  void onSdkInitialized(
      String buildChannel,
      String buildIdentifier,
      String buildVersion,
      String cloudSessionId,
      String horizonSessionId,
      boolean isPrewarmSession);

  void onReadyToInteract();

  void onReconnect();

  void onPersonalUIStateChanged(boolean isOpen);

  void onSoftKeyboardStateChanged(boolean open);

  void onClipboardTextSet();

  void onSocialOverlayAction(String eventType, String overlayType, String extraInformation);

  void onRedirect(String destination);

  void onOpenShareSheet(String text, String title, String url);

  void onOpenExternalLink(String link);

  void onVideoViewReady(CloudRTCVideoView videoView);

  void onSessionClosed(String status);

  void onSilentRetryStarted();

  void onSessionError(CloudStreamingException error);

  void onQueuePositionUpdated(int position);

  void onQueueAvailable();

  void onNotification(String notification);
}
