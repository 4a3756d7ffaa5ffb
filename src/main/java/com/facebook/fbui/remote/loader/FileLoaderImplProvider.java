package com.facebook.fbui.remote.loader;

import android.content.Context;

import com.facebook.annotations.Generated;
import com.facebook.fbui.remote.InternalCachedFile;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Ultralight;

@Generated
public class FileLoaderImplProvider extends AbstractAssistedProvider<FileLoaderImpl> {

  public FileLoaderImplProvider(InjectorLike injector) {
    super(injector);
  }

  public final <T> FileLoaderImpl<T> createLoader(InternalCachedFile<T> cachedFile) {
    // Construct with this provider's context and injector, then restore the previous context.
    Context $$ClassInjector = FbInjector.getCurrentContext();

    Context $CurrentExecutionContext = getScopeAwareInjector().getContext();

    FbInjector.currentContext.set($CurrentExecutionContext);

    Ultralight.pushInjector(this);
    try {
      return new FileLoaderImpl<T>(
          this,
          cachedFile);
    } finally {
      Ultralight.popInjector();
      FbInjector.currentContext.set($$ClassInjector);
    }
  }
}
