// Stand-in for the image library's bitmap/encoded memory cache: least-recently-used, bounded by MemoryCacheParams.
package com.facebook.imagepipeline.cache;

import android.os.SystemClock;

import com.facebook.common.internal.Supplier;
import com.facebook.common.references.CloseableReference;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

public class LruMemoryCache<K, V> implements MemoryCache<K, V> {
  private final ValueDescriptor<V> valueDescriptor;
  private final Supplier<MemoryCacheParams> paramsSupplier;
  private final LinkedHashMap<K, CloseableReference<V>> entries = new LinkedHashMap<>(16, 0.75f, true);
  private MemoryCacheParams params;
  private long lastParamsCheck;
  private int sizeInBytes;

  public LruMemoryCache(ValueDescriptor<V> valueDescriptor, Supplier<MemoryCacheParams> paramsSupplier) {
    this.valueDescriptor = valueDescriptor;
    this.paramsSupplier = paramsSupplier;
    this.params = paramsSupplier.get();
    this.lastParamsCheck = SystemClock.uptimeMillis();
  }

  @Override
  @Nullable
  public CloseableReference<V> cache(K key, CloseableReference<V> value) {
    List<CloseableReference<V>> released = new ArrayList<>();
    CloseableReference<V> result = null;
    synchronized (this) {
      maybeUpdateParams();
      int size = valueDescriptor.getSizeInBytes(value.get());
      CloseableReference<V> old = entries.remove(key);
      if (old != null) {
        sizeInBytes -= valueDescriptor.getSizeInBytes(old.get());
        released.add(old);
      }
      if (size <= params.maxCacheEntrySize && size <= params.maxCacheSize) {
        entries.put(key, value.clone());
        sizeInBytes += size;
        result = value.clone();
      }
      trim(released);
    }
    for (CloseableReference<V> ref : released) {
      ref.close();
    }
    return result;
  }

  @Override
  @Nullable
  public synchronized CloseableReference<V> get(K key) {
    CloseableReference<V> ref = entries.get(key);
    return ref == null ? null : ref.clone();
  }

  @Override
  public synchronized boolean contains(K key) {
    return entries.containsKey(key);
  }

  @Override
  public int removeAll(Predicate<K> predicate) {
    List<CloseableReference<V>> released = new ArrayList<>();
    synchronized (this) {
      Iterator<Map.Entry<K, CloseableReference<V>>> it = entries.entrySet().iterator();
      while (it.hasNext()) {
        Map.Entry<K, CloseableReference<V>> entry = it.next();
        if (predicate.test(entry.getKey())) {
          sizeInBytes -= valueDescriptor.getSizeInBytes(entry.getValue().get());
          released.add(entry.getValue());
          it.remove();
        }
      }
    }
    for (CloseableReference<V> ref : released) {
      ref.close();
    }
    return released.size();
  }

  @Override
  public synchronized int getCount() {
    return entries.size();
  }

  @Override
  public synchronized int getSizeInBytes() {
    return sizeInBytes;
  }

  private void maybeUpdateParams() {
    long now = SystemClock.uptimeMillis();
    if (now - lastParamsCheck >= params.paramsCheckIntervalMs) {
      params = paramsSupplier.get();
      lastParamsCheck = now;
    }
  }

  private void trim(List<CloseableReference<V>> released) {
    Iterator<Map.Entry<K, CloseableReference<V>>> it = entries.entrySet().iterator();
    while ((sizeInBytes > params.maxCacheSize || entries.size() > params.maxCacheEntries) && it.hasNext()) {
      Map.Entry<K, CloseableReference<V>> eldest = it.next();
      sizeInBytes -= valueDescriptor.getSizeInBytes(eldest.getValue().get());
      released.add(eldest.getValue());
      it.remove();
    }
  }
}
