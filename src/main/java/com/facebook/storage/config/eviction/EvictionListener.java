/*
 * Callback that receives evicted keys and their reasons as one set.
 */
package com.facebook.storage.config.eviction;

import java.util.Set;

public interface EvictionListener<Key> {
    void onEvicted(Set<EvictionListener$EvictedItem<Key>> evictedItems);
}
