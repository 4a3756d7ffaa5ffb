/*
 * Pairs an evicted key with an int reason code; both are fixed at construction.
 */
package com.facebook.storage.config.eviction;

public class EvictionListener$EvictedItem<Key> {
    public final Key key;
    public final int reason;

    public EvictionListener$EvictedItem(Key key, int reason) {
        this.key = key;
        this.reason = reason;
    }
}
