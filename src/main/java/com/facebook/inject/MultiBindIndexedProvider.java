package com.facebook.inject;

/** The items of a MultiBinderSet: how many, and the one at an index. */
public interface MultiBindIndexedProvider<T> {
  int size();

  T getItem(Injector injector, int index);
}
