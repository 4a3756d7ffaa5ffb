package com.facebook.analytics2.logger;

import com.facebook.analytics2.identity.PigeonIdentity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * The logging session: who is logged in and whether the app is active. Callbacks hear of every
 * change, in the order they were added.
 */
public abstract class SessionManager {
  private final List<SessionManagerCallback> callbacks = new ArrayList<>();
  private final String appSessionId = UUID.randomUUID().toString();
  private boolean active;

  @Nullable
  protected abstract PigeonIdentity getIdentity();

  public final synchronized void addCallback(SessionManagerCallback callback) {
    callbacks.add(callback);
  }

  private synchronized List<SessionManagerCallback> callbacks() {
    return new ArrayList<>(callbacks);
  }

  public final String getAppSessionId() {
    return appSessionId;
  }

  @Nullable
  public final PigeonIdentity getCurrentIdentity() {
    return getIdentity();
  }

  public final boolean isActive() {
    return active;
  }

  public void activate() {
    active = true;
    for (SessionManagerCallback callback : callbacks()) {
      callback.onActive();
    }
  }

  public void deactivate() {
    active = false;
    for (SessionManagerCallback callback : callbacks()) {
      callback.onInactive();
    }
  }

  public void onIdentityChanged() {
    PigeonIdentity identity = getIdentity();
    for (SessionManagerCallback callback : callbacks()) {
      callback.onIdentityChanged(identity);
    }
  }

  public void onConsentStateChanged() {
    for (SessionManagerCallback callback : callbacks()) {
      callback.onSessionReset();
    }
  }

  public void endSession() {
    for (SessionManagerCallback callback : callbacks()) {
      callback.onSessionEnded();
    }
  }
}
