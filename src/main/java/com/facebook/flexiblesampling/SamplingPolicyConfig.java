package com.facebook.flexiblesampling;

import android.content.Context;

import com.facebook.analytics2.identity.PigeonIdentity;

import javax.annotation.Nullable;

/** Where the sampling policy config comes from; made by class with a Context constructor. */
public abstract class SamplingPolicyConfig {
  public abstract void onIdentityChanged(@Nullable PigeonIdentity identity);

  public static SamplingPolicyConfig create(Class<? extends SamplingPolicyConfig> configClass, Context context) {
    try {
      return configClass.getConstructor(Context.class).newInstance(context);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Cannot create " + configClass, e);
    }
  }
}
