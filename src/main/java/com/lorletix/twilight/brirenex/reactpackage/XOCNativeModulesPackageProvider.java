package com.lorletix.twilight.brirenex.reactpackage;

import android.content.Context;

import com.facebook.annotations.Generated;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Ultralight;
import com.facebook.react.ReactInstanceManager;

import javax.inject.Provider;

@Generated
public class XOCNativeModulesPackageProvider extends AbstractAssistedProvider<XOCNativeModulesPackage> {
  public XOCNativeModulesPackageProvider(final InjectorLike injector) {
    super(injector);
  }

  public final XOCNativeModulesPackage createPackage(final Provider<ReactInstanceManager> provider) {
    Context currentContext = FbInjector.getThreadLocalContext();
    Context context = getScopeAwareInjector().getContext();
    FbInjector.currentContext.set(context);
    Ultralight.pushInjector(this);
    try {
      return new XOCNativeModulesPackage(
          this,
          provider);
    }
    finally {
      Ultralight.exitScope();
      FbInjector.currentContext.set(currentContext);
    }
  }
}
