package com.facebook.fbreactmodules.perf;

import android.content.Context;

import com.facebook.annotations.Generated;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Ultralight;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.ultralight.UL;

@Generated
public class FBPerformanceLoggerProvider extends AbstractAssistedProvider<FBPerformanceLogger> {
  public FBPerformanceLoggerProvider(InjectorLike injectorLike) {
    super(injectorLike);
  }

  public final FBPerformanceLogger createPerformanceLoggerModule(ReactApplicationContext reactApplicationContext) {
    Context applicationInjector = FbInjector.getThreadContext();
    Context injector = getScopeAwareInjector().getContext();
    FbInjector.threadContext.set(injector);
    Ultralight.push(this);
    try {
      return new FBPerformanceLogger(
          reactApplicationContext,
          (QuickPerformanceLogger) ApplicationScope.getInstance(UL.id.quickPerformanceLogger));
    } finally {
      Ultralight.pop();
      FbInjector.threadContext.set(applicationInjector);
    }
  }
}
