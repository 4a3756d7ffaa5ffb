// Stand-in for the image library's in-memory cache of reference-counted values.
package com.facebook.imagepipeline.cache;

import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.references.CloseableReference;

import java.util.function.Predicate;

import javax.annotation.Nullable;

public interface MemoryCache<K, V> {
  /** The share of the cache to drop for a trim request. */
  interface CacheTrimStrategy {
    double getTrimRatio(MemoryTrimType trimType);
  }

  @Nullable
  CloseableReference<V> cache(K key, CloseableReference<V> value);

  @Nullable
  CloseableReference<V> get(K key);

  boolean contains(K key);

  int removeAll(Predicate<K> predicate);

  int getCount();

  int getSizeInBytes();
}
