package com.facebook.ui.media.cache;

import com.google.common.base.Preconditions;

import javax.inject.Provider;

/**
 * Wraps a "normal" provider and only calls get() once, then caches that value for future use.
 */
public class MemoizedProvider<T> implements Provider<T> {
  private Provider<T> provider;
  private T value;

  public MemoizedProvider(Provider<T> provider) {
    this.provider = Preconditions.checkNotNull(provider);
  }

  @Override
  public synchronized final T get() {
    // A null provider marks the value as cached, so a null result is kept too. If get() throws,
    // the delegate stays set and the next call retries.
    if (provider != null) {
      // Value not memoized yet
      value = provider.get();
      provider = null;
    }
    // Return memoized value
    return value;
  }
}
