package com.facebook.wearable.companion.common.plugins.interfaces.activitycreationdecorator;

import com.facebook.annotations.Generated;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Generated
public final class ActivityCreationDecoratorInterface {
  @Retention(RetentionPolicy.SOURCE)
  public @interface Registries {}
}
