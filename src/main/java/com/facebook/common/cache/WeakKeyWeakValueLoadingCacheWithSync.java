package com.facebook.common.cache;

import com.google.common.cache.CacheLoader;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/** Loads a value per key once; holds keys and values weakly, so either can be collected. */
public class WeakKeyWeakValueLoadingCacheWithSync<K, V> {
  private final CacheLoader<K, V> loader;
  private final WeakHashMap<K, WeakReference<V>> cache = new WeakHashMap<>();

  public WeakKeyWeakValueLoadingCacheWithSync(CacheLoader<K, V> loader) {
    this.loader = loader;
  }

  public synchronized V get(K key) {
    WeakReference<V> ref = cache.get(key);
    V value = ref != null ? ref.get() : null;
    if (value == null) {
      try {
        value = loader.load(key);
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
      cache.put(key, new WeakReference<>(value));
    }
    return value;
  }
}
