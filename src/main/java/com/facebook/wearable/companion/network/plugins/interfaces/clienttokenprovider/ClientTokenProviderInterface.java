package com.facebook.wearable.companion.network.plugins.interfaces.clienttokenprovider;

import com.facebook.annotations.Generated;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Generated
public final class ClientTokenProviderInterface {
  @Retention(RetentionPolicy.SOURCE)
  public @interface Registries {}
}
