package com.lorletix.twilight.modules;

import android.content.Context;

import com.facebook.annotations.Generated;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Ultralight;
import com.facebook.react.bridge.ReactApplicationContext;

@Generated
public class TwilightFBAccountStoreModuleProvider
    extends AbstractAssistedProvider<TwilightFBAccountStoreModule> {

  public TwilightFBAccountStoreModuleProvider(final InjectorLike injector) {
    super(injector);
  }

  public final TwilightFBAccountStoreModule create(ReactApplicationContext application) {
    Context previousContext = FbInjector.getThreadLocalContext();
    Context context = this.getScopeAwareInjector().getContext();
    FbInjector.currentContext.set(context);
    try {
      Ultralight.pushInjector(this);
      return new TwilightFBAccountStoreModule(this, application);
    } finally {
      Ultralight.exitScope();
      FbInjector.currentContext.set(previousContext);
    }
  }
}
