package com.facebook.cloudstreaming;

import com.facebook.cloudstreaming.messages.IMEEvent;
import com.facebook.cloudstreaming.messages.SocialOverlayEvent;
import com.facebook.cloudstreaming.request.CloudRequestCallback;

/** A streaming session as its screen drives it. */
public interface HorizonClientApi {
  void start();

  void pause();

  void resume();

  void close(String status);

  void sendMessage(String message);

  void notifyUserActivity();

  void handleImeEvent(IMEEvent event);

  void handleSocialOverlayEvent(SocialOverlayEvent event);

  void requestWorldContent(String worldId, CloudRequestCallback callback);

  void requestSocialOverlayContent(CloudRequestCallback callback);

  void requestLimboContent(CloudRequestCallback callback);

  void reportException(Exception e);

  void registerObserver(HorizonClientObserver observer);
}
