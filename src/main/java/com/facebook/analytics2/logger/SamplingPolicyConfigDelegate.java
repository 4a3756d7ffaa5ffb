package com.facebook.analytics2.logger;

import android.content.Context;

import com.facebook.analytics2.identity.PigeonIdentity;
import com.facebook.flexiblesampling.SamplingPolicyConfig;

import javax.annotation.Nullable;

/** Has the sampling policy config refreshed for each new session identity. */
class SamplingPolicyConfigDelegate implements SessionManagerCallback {
  private final Class<? extends SamplingPolicyConfig> configClass;
  private final Context context;

  SamplingPolicyConfigDelegate(Class<? extends SamplingPolicyConfig> configClass, Context context) {
    this.configClass = configClass;
    this.context = context;
  }

  @Override
  public void onSessionEnded() {}

  @Override
  public void onInactive() {}

  @Override
  public void onActive() {}

  @Override
  public void onIdentityChanged(@Nullable PigeonIdentity newIdentity) {
    SamplingPolicyConfig.create(configClass, context).onIdentityChanged(newIdentity);
  }

  @Override
  public void onSessionReset() {}
}
