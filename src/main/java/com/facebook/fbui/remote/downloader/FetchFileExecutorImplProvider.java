package com.facebook.fbui.remote.downloader;

import android.content.Context;

import com.facebook.annotations.Generated;
import com.facebook.fbui.remote.CachedFile;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Ultralight;
import com.facebook.kinject.KInjector;

@Generated
public class FetchFileExecutorImplProvider extends AbstractAssistedProvider<FetchFileExecutorImpl> {

  public FetchFileExecutorImplProvider(InjectorLike injector) {
    super(injector);
  }

  public final FetchFileExecutorImpl createExecutor(CachedFile file) {
    // Construct with this provider's context and injector, then restore the previous context.
    Context $$ClassInjector = FbInjector.getCurrentContext();

    Context $CurrentExecutionContext = getScopeAwareInjector().getContext();

    FbInjector.currentContext.set($CurrentExecutionContext);

    Ultralight.pushInjector(this);
    try {
      return new FetchFileExecutorImpl(
          new KInjector(this, new int[0]),
          file);
    } finally {
      Ultralight.popInjector();
      FbInjector.currentContext.set($$ClassInjector);
    }
  }
}
