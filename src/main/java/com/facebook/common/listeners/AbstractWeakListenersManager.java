package com.facebook.common.listeners;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * Listeners registered under keys and held weakly, so a listener nothing else keeps is dropped.
 * notifyListeners calls, on the executor, each listener registered under one of the given keys.
 */
public abstract class AbstractWeakListenersManager<K, S, L> {
  private final Map<L, Set<K>> listeners = new WeakHashMap<>();

  public abstract void notifyListener(L listener, @Nullable S data, @Nullable Object key);

  /** Whether a listener registered under registeredKeys hears a change of key. */
  protected boolean matches(Set<K> registeredKeys, K key) {
    return registeredKeys.contains(key);
  }

  public synchronized void addListener(K key, L listener) {
    Set<K> keys = listeners.get(listener);
    if (keys == null) {
      keys = new HashSet<>();
      listeners.put(listener, keys);
    }
    keys.add(key);
  }

  public synchronized void removeListener(K key, L listener) {
    Set<K> keys = listeners.get(listener);
    if (keys != null) {
      keys.remove(key);
      if (keys.isEmpty()) {
        listeners.remove(listener);
      }
    }
  }

  public synchronized boolean hasListeners(Collection<K> changedKeys) {
    for (Set<K> keys : listeners.values()) {
      for (K key : changedKeys) {
        if (matches(keys, key)) {
          return true;
        }
      }
    }
    return false;
  }

  public void notifyListeners(Collection<K> changedKeys, @Nullable S data, Executor executor) {
    List<L> targets = new ArrayList<>();
    List<K> targetKeys = new ArrayList<>();
    synchronized (this) {
      for (Map.Entry<L, Set<K>> entry : listeners.entrySet()) {
        for (K key : changedKeys) {
          if (matches(entry.getValue(), key)) {
            targets.add(entry.getKey());
            targetKeys.add(key);
          }
        }
      }
    }
    for (int i = 0; i < targets.size(); i++) {
      L listener = targets.get(i);
      K key = targetKeys.get(i);
      executor.execute(() -> notifyListener(listener, data, key));
    }
  }
}
