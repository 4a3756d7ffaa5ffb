package com.facebook.optic.collections;

import com.facebook.infer.annotation.Nullsafe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A set of listeners kept in insertion order. Every change publishes a new unmodifiable list in
 * items, so readers can iterate it without locking while others add or remove.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class CopyOnWriteSet<T> {
  public volatile List<T> items = Collections.emptyList();

  public synchronized boolean add(T item) {
    if (items.contains(item)) {
      return false;
    }
    List<T> copy = new ArrayList<>(items);
    copy.add(item);
    items = Collections.unmodifiableList(copy);
    return true;
  }

  public synchronized boolean remove(T item) {
    if (!items.contains(item)) {
      return false;
    }
    List<T> copy = new ArrayList<>(items);
    copy.remove(item);
    items = Collections.unmodifiableList(copy);
    return true;
  }

  public synchronized void clear() {
    items = Collections.emptyList();
  }
}
