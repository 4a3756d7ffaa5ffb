package com.facebook.analytics2.logger;

import com.facebook.analytics2.identity.PigeonIdentity;

import javax.annotation.Nullable;

/** Told of session changes. */
public interface SessionManagerCallback {
  void onSessionEnded();

  void onInactive();

  void onActive();

  void onIdentityChanged(@Nullable PigeonIdentity newIdentity);

  void onSessionReset();
}
