/*
 * Produces instance ids from an integer seed and remembers the last id given for each seed in a
 * 30-entry LRU cache. All access goes through one synchronized static method.
 */
package com.garvoria.foa.core.ttrc;

import android.util.LruCache;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.infer.annotation.ThreadSafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public final class TTRCInstanceIdGenerator {

    private static final LruCache<Integer, Integer> idCache = new LruCache<>(30);

    /**
     * The first call for a seed returns the seed itself; later calls return (last+1)*31. For
     * example, seed 5 gives 5, then 186, then 5797. Once 30 other seeds have pushed the seed out
     * of the cache, the sequence restarts at the seed, and int overflow wraps silently.
     */
    public static synchronized int generateId(int seed) {
        Integer uniqueId = idCache.get(seed);
        int nextId = seed;
        if (uniqueId != null) {
            nextId = (uniqueId + 1) * 31;
        }
        idCache.put(seed, nextId);
        return nextId;
    }
}
