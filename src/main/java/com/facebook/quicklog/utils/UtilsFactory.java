package com.facebook.quicklog.utils;

/** Makes the int-keyed maps the perf logger keeps its config and markers in. */
public interface UtilsFactory {
  IntToIntMap createIntToIntMap(int initialCapacity);

  IntToLongMap createIntToLongMap(int initialCapacity);

  <T> IntToObjectMap<T> createIntToObjectMap();
}
