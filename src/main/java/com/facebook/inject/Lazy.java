package com.facebook.inject;

import javax.inject.Provider;

import kotlin.reflect.KProperty;

public interface Lazy<T> extends Provider<T> {
  @Override
  T get();

  default T getValue(Object thisRef, KProperty<?> property) {
    return get();
  }
}
