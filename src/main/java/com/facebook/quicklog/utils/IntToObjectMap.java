package com.facebook.quicklog.utils;

import javax.annotation.Nullable;

/** Int keys kept sorted; after freeze() the map refuses changes. */
public interface IntToObjectMap<T> {
  void put(int key, T value);

  @Nullable
  T get(int key);

  void remove(int key);

  int indexOfKey(int key);

  int keyAt(int index);

  T valueAt(int index);

  int size();

  void freeze();
}
