package com.facebook.quicklog.utils;

/** Int keys kept sorted; index-based reads follow key order. */
public interface IntToIntMap {
  void put(int key, int value);

  int get(int key, int valueIfAbsent);

  int indexOfKey(int key);

  int keyAt(int index);

  int valueAt(int index);

  int size();
}
