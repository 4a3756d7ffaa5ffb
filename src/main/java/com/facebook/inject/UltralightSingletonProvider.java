package com.facebook.inject;

/** Lazy providers of application singletons by binding id; each resolves once, on first get. */
public final class UltralightSingletonProvider {
  private UltralightSingletonProvider() {}

  public static <T> Lazy<T> get(int id, InjectorLike injector) {
    return Ultralight.getLazy(id, injector);
  }

  public static <T> Lazy<T> create(int id, InjectorLike injector) {
    return get(id, injector);
  }
}
