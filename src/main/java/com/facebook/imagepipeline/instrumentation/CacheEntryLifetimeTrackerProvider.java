/*
 * Assisted provider for CacheEntryLifetimeTracker that hands the injector to its base class; the
 * cache choice is the assisted argument.
 */
package com.facebook.imagepipeline.instrumentation;

import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.inject.InjectorLike;

public class CacheEntryLifetimeTrackerProvider extends AbstractAssistedProvider<CacheEntryLifetimeTracker> {
  public CacheEntryLifetimeTrackerProvider(InjectorLike injector) {
    super(injector);
  }
}
