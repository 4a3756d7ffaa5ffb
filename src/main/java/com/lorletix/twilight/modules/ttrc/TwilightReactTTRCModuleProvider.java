package com.lorletix.twilight.modules.ttrc;

import android.content.Context;

import com.facebook.annotations.Generated;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Ultralight;
import com.facebook.react.bridge.ReactApplicationContext;

/**
 * This class provides instances of {@link TwilightReactTTRCModule}.
 */
@Generated
public class TwilightReactTTRCModuleProvider extends AbstractAssistedProvider<TwilightReactTTRCModule> {
  public TwilightReactTTRCModuleProvider(InjectorLike injector) {
    super(injector);
  }

  public final TwilightReactTTRCModule createModule(ReactApplicationContext reactContext) {
    // Build the module with the injector's context in scope, then restore the previous one
    Context previousContext = FbInjector.getThreadLocalContext();
    final Context fbInjectorContext = getScopeAwareInjector().getContext();
    FbInjector.currentContext.set(fbInjectorContext);
    Ultralight.pushInjector(this);
    try {
      return new TwilightReactTTRCModule(reactContext);
    }
    finally {
      Ultralight.exitScope();
      FbInjector.currentContext.set(previousContext);
    }
  }
}
