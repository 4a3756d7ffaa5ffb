package com.facebook.wearable.companion.network.okhttp.plugins.interfaces.clientbuilder;

import com.facebook.annotations.Generated;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Generated
public final class OkHttpClientBuilderInterface {
  @Retention(RetentionPolicy.SOURCE)
  public @interface Registries {}
}
