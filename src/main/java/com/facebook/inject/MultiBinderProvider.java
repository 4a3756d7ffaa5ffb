package com.facebook.inject;

import com.facebook.debug.tracer.Tracer;
import com.google.inject.Key;

import java.util.List;
import java.util.Set;

import javax.inject.Provider;

/**
 * Provides a Set that resolves keys lazily when accessed.
 *
 * @param <T> The type of object produced by the binder
 */
public class MultiBinderProvider<T> implements Provider {

  private final FbInjector injector;
  final Key<? extends T>[] keys;
  private final Key<? extends T> bindingKey;

  /**
   * Each call returns a new lazy set with its own item cache.
   */
  @Override
  public Object get() {
    return createSet();
  }

  MultiBinderProvider(
      FbInjector injector, List<Key<? extends T>> keys, Key<? extends T> bindingKey) {
    this.injector = injector;
    // Copied into an array, so later changes to the caller's list do not affect this provider.
    this.keys = keys.toArray(new Key[keys.size()]);
    this.bindingKey = bindingKey;
  }

  private Set<T> createSet() {

    // The trace covers only building the set; items are resolved later, outside this span.
    Tracer.start("MultiBinderProvider: %s", this.bindingKey);
    try {
      ScopeAwareInjector scopedInjector = injector.getScopeAwareInjector();

      // Return a set which creates items in a scope-aware way
      return new MultiBinderSet<>(
          scopedInjector,
          new MultiBindIndexedProvider<T>() {
            @Override
            public int size() {
              return keys.length;
            }

            @Override
            public T getItem(Injector injector, int index) {
              // The item is resolved through the injector passed in, using the context captured
              // when the set was built.
              return injector.getInstance(keys[index], scopedInjector.getContext());
            }
          });
    } finally {
      Tracer.stop(false);
    }
  }
}
