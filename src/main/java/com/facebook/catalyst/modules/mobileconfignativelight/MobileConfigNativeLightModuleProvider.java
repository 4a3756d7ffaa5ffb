package com.facebook.catalyst.modules.mobileconfignativelight;

import android.content.Context;

import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Ultralight;
import com.facebook.react.bridge.ReactApplicationContext;

public class MobileConfigNativeLightModuleProvider
    extends AbstractAssistedProvider<MobileConfigNativeLightModule> {
  public MobileConfigNativeLightModuleProvider(InjectorLike injectorLike) {
    super(injectorLike);
  }

  public final MobileConfigNativeLightModule createModule(ReactApplicationContext reactApplicationContext) {
    Context applicationInjector = FbInjector.getThreadLocalContext();
    FbInjector.currentContext.set(getScopeAwareInjector().getContext());
    Ultralight.pushInjector(this);
    try {
      return new MobileConfigNativeLightModule(reactApplicationContext);
    } finally {
      Ultralight.exitScope();
      FbInjector.currentContext.set(applicationInjector);
    }
  }
}
