package com.facebook.http.common;

import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.InjectorLike;
import com.facebook.ultralight.UL;

import javax.inject.Provider;

/** The HTTP stack's bindings, as providers for the classes that run API methods. */
public final class FbHttpModule {
  private FbHttpModule() {}

  public static Provider<SingleMethodRunner> getSingleMethodRunnerProvider(InjectorLike injector) {
    return () -> ApplicationScope.getInstance(UL.id.singleMethodRunner);
  }
}
