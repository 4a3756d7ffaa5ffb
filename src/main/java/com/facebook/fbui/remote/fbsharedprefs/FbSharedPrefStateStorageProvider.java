package com.facebook.fbui.remote.fbsharedprefs;

import android.content.Context;

import com.facebook.annotations.Generated;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Ultralight;

@Generated
public class FbSharedPrefStateStorageProvider extends AbstractAssistedProvider<FbSharedPrefStateStorage> {

  public FbSharedPrefStateStorageProvider(InjectorLike injector) {
    super(injector);
  }

  public final FbSharedPrefStateStorage createStorage(String name) {
    // Construct with this provider's context and injector, then restore the previous context.
    Context $$ClassInjector = FbInjector.getCurrentContext();

    Context $CurrentExecutionContext = getScopeAwareInjector().getContext();

    FbInjector.currentContext.set($CurrentExecutionContext);

    Ultralight.pushInjector(this);
    try {
      return new FbSharedPrefStateStorage(
          this,
          name);
    } finally {
      Ultralight.popInjector();
      FbInjector.currentContext.set($$ClassInjector);
    }
  }
}
