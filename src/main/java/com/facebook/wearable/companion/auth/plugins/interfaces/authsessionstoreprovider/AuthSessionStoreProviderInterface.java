package com.facebook.wearable.companion.auth.plugins.interfaces.authsessionstoreprovider;

import com.facebook.annotations.Generated;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Generated
public final class AuthSessionStoreProviderInterface {

  @Retention(RetentionPolicy.SOURCE)
  public @interface Registries {}
}
