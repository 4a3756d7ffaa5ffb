package com.facebook.wearable.companion.simile.plugins.interfaces.facade;

import com.facebook.annotations.Generated;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Generated
public final class SimileFacadeFactoryInterface {
  @Retention(RetentionPolicy.SOURCE)
  public @interface Registries {}
}
