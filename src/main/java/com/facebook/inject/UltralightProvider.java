package com.facebook.inject;

import javax.inject.Provider;

/** Resolves its binding on each get(); the binding's scope decides the instance. */
public final class UltralightProvider<T> implements Provider<T> {
  private final int id;
  private final InjectorLike injector;

  private UltralightProvider(int id, InjectorLike injector) {
    this.id = id;
    this.injector = injector;
  }

  public static <T> UltralightProvider<T> create(int id, InjectorLike injector) {
    return new UltralightProvider<>(id, injector);
  }

  public static <T> UltralightProvider<T> get(int id, InjectorLike injector) {
    return create(id, injector);
  }

  @Override
  public T get() {
    return FbInjector.lookup(id, injector, null);
  }
}
