package com.facebook.catalyst.modules.prefetch;

import android.content.Context;

import com.facebook.annotations.Generated;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Ultralight;
import com.facebook.react.bridge.ReactApplicationContext;

@Generated
public class RelayPrefetcherModuleProvider extends AbstractAssistedProvider<RelayPrefetcherModule> {
  public RelayPrefetcherModuleProvider(InjectorLike injectorLike) {
    super(injectorLike);
  }

  public final RelayPrefetcherModule createModule(ReactApplicationContext reactApplicationContext) {
    Context applicationInjector;
    applicationInjector = FbInjector.getThreadLocalContext();
    Context injector = getScopeAwareInjector().getContext();
    FbInjector.currentContext.set(injector);
    Ultralight.pushInjector(this);
    try {
        return new RelayPrefetcherModule(this, reactApplicationContext);
    } finally {
        Ultralight.exitScope();
        FbInjector.currentContext.set(applicationInjector);
    }
  }
}
