package com.facebook.wearable.companion.auth.gating.plugins.interfaces.gating;

import com.facebook.annotations.Generated;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Generated
public final class AuthGatingInterface {

  @Retention(RetentionPolicy.SOURCE)
  public @interface Registries {}
}
