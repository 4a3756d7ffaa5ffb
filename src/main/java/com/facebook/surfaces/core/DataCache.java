package com.facebook.surfaces.core;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.infer.annotation.ThreadSafe;

/**
 * Process-wide cache of {@link Data} keyed by {@link DataFetchProps#getCacheKey()}.
 * <p>
 * Entries are only kept when their TTL is non-zero. A positive TTL schedules a delayed removal;
 * each scheduled removal increments the {@link CleanupCounter} for the key and decrements it when
 * it runs, and the entry is only evicted and its data cleaned up once the count reaches zero.
 * A TTL of -1 keeps the entry without scheduling a removal.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public class DataCache {
    public static final DataCache INSTANCE = new DataCache();

    @GuardedBy("mLock")
    public final ArrayMap<String, DataHolder<?>> holders = new ArrayMap<>();

    @GuardedBy("mLock")
    private final ArrayMap<String, Long> expirations = new ArrayMap<>();
    public final CacheLock lock = CacheLock.INSTANCE;

    /**
     * Delayed removal tasks run on HandlerUtils.looper.
     */
    private final Handler handler = new Handler(HandlerUtils.looper);

    /**
     * Volatile, so a replaced logger is seen by the removal tasks on the handler thread.
     */
    public volatile DataCacheLogger logger = new SimpleDataCacheLogger();

    private DataCache() {
    }

    /**
     * Get data from cache or create it if not present.
     *
     * @param context         surface context
     * @param props           fetch properties with cache key and TTL
     * @param dedupeCacheKeys optional props that are only compared with {@code props}
     * @return DataContainer wrapping the data, flagged as created when it was newly made
     */
    public final <T> DataContainer<T> getOrFetch(
            final Context context,
            final DataFetchProps props,
            @Nullable final DataFetchProps dedupeCacheKeys) {
        DataContainer<T> result;
        DataHolder holder = null;
        boolean createdInLock = false;

        try {
            // May clean up and drop a holder whose data belongs to another cache key; null is
            // returned in that case.
            DataHolder<?> validHolder = getValidHolder(props);

            // Cached entries are only reused when they have a TTL; otherwise they are taken out of the cache
            if (validHolder != null) {
                if (SurfaceDataTtlUtil.getTtl(props, validHolder.ttl) != 0) {
                    holder = validHolder;
                } else {
                    // With a zero TTL the holder is still handed out for this call but leaves the
                    // cache. It can be null if another thread took it first.
                    holder = takeHolder(props);
                }
            }

            // Get or create data
            if (holder == null) {
                Data<?> data;
                if (dedupeCacheKeys != null && !props.equals(dedupeCacheKeys)) {
                    data = createData(new DataContext(context, props), props);
                } else {
                    data = createData(new DataContext(context, props), props);
                }
                holder = new DataHolder<>(data, SurfaceDataTtlUtil.getTtl(props, 0L));
                createdInLock = true;
                if (SurfaceDataTtlUtil.getTtl(props, holder.ttl) != 0) {
                    DataHolder<?> existing;
                    synchronized (lock) {
                        existing = holders.get(props.getCacheKey());
                        if (existing == null) {
                            holders.put(props.getCacheKey(), holder);
                        }
                    }
                    if (existing != null) {
                        // Another call cached data for this key first; use it and drop ours.
                        data.cleanup();
                        holder = existing;
                        createdInLock = false;
                    }
                }
            }

            // created is true only when this call built the data.
            result = new DataContainer<T>((Data<T>) holder.data, holder.fetchType, createdInLock);
            return result;
        } finally {
            // Runs after the result is built. A zero TTL skips both caching and scheduling. A
            // reused holder is not put again, but each call schedules one more removal and so adds
            // one more pending count.
            if (holder != null) {
                long ttl = SurfaceDataTtlUtil.getTtl(props, holder.ttl);
                if (ttl != 0) {
                    if (createdInLock) {
                        synchronized (lock) {
                            // Only new holders are put; a reused holder is already in the map.
                            holders.put(props.getCacheKey(), holder);
                        }
                    }
                    // -1 keeps the entry with no timed removal. Other negative TTLs are ignored by
                    // scheduleRemoval.
                    if (ttl != -1) {
                        scheduleRemoval(context, props, ttl);
                    }
                }
            }
        }
    }

    /**
     * Get data holder if it exists and its Data belongs to the same cache key.
     * <p>
     * If the holder's Data belongs to a different cache key, the holder is removed from the cache
     * and its Data is cleaned up.
     *
     * @param props fetch properties with cache key
     * @return DataHolder for the cache key, or null if not found
     */
    @Nullable
    public final DataHolder<?> getValidHolder(final DataFetchProps props) {
        String cacheKey = props.getCacheKey();
        Data<?> dataToStale = null;
        DataHolder<?> holder;
        // Lookup and stale removal share one lock, so no other thread sees the mismatched holder
        // in between.
        synchronized (lock) {
            holder = holders.get(cacheKey);
            if (holder == null || holder.data == null) {
                return null;
            }

            // Safety check: verify Data belongs to the correct cache key.
            boolean needReset = !holder.data.getContext().props.getCacheKey().equals(props.getCacheKey());
            if (needReset) {
                // Remove stale holder and its metadata
                takeHolder(props); // Clean up holders, expirations, counters
                dataToStale = holder.data;
            }
        }
        // Stale data is cleaned up after the lock is released, so Data code does not run while
        // holding the cache lock.
        if (dataToStale != null) {
            dataToStale.cleanup();
            return null;
        }

        return holder;
    }

    /**
     * Remove and return holder from cache.
     * Also removes associated expiration timestamp and cache counter.
     *
     * @param props fetch properties with cache key
     * @return removed DataHolder, or null if not found
     */
    @Nullable
    public final DataHolder<?> takeHolder(DataFetchProps props) {
        synchronized (lock) {
            return removeHolder(props.getCacheKey());
        }
    }

    /**
     * Caller must hold lock. Clears the expiry and the pending count together with the holder.
     */
    @GuardedBy("mLock")
    @Nullable
    final DataHolder<?> removeHolder(String key) {
        expirations.remove(key);
        CleanupCounter.INSTANCE.removeKey(key);
        return holders.remove(key);
    }

    @Nullable
    public final Long removeExpiry(DataFetchProps props) {
        synchronized (lock) {
            return expirations.remove(props.getCacheKey());
        }
    }

    /**
     * Only a Boolean TRUE extra enables it. A missing extra or any other value counts as disabled.
     */
    private static boolean isScheduledRemovalEnabled(DataFetchProps props) {
        return Boolean.TRUE.equals(
                props.getExtra("enable_scheduled_cleanup_removal"));
    }

    /**
     * Schedules removal of an active cache entry when its TTL expires.
     * Increments the cleanup counter now and decrements it after the delay; the entry is only
     * removed and cleaned up when the counter reaches zero.
     *
     * @param context  the surface context
     * @param props    fetch properties with cache key
     * @param delay    time in milliseconds before decrementing the counter
     */
    public final void scheduleRemoval(final Context context, final DataFetchProps props, final long delay) {
        // Negative delays schedule nothing, including the -1 keep-forever TTL.
        if (delay < 0) {
            return;
        }

        final String key = props.getCacheKey();
        final CleanupCounter counter = CleanupCounter.INSTANCE;

        // Increment counter only if cache entry still exists
        boolean shouldSchedule = false;
        DataHolder<?> holder;
        // The check and the increment happen under the same lock as the decrement in DelayedRemovalRunnable.
        // A count is only added while the key still has a holder or an expiry.
        synchronized (lock) {
            holder = holders.get(key);
            boolean hasHolder = holders.containsKey(key);
            boolean hasExpiration = expirations.containsKey(key);
            if (hasHolder || hasExpiration) {
                counter.increment(key);
                shouldSchedule = true;
            }
        }

        if (!shouldSchedule) {
            return;
        }

        // If scheduled removal is enabled, the props are rebuilt from their bundle with the application context
        DataFetchProps scheduledProps =
                (isScheduledRemovalEnabled(props))
                        ? props.withContext(context.getApplicationContext(), props.toBundle())
                        : props;

        // Each call posts its own task. n calls for one key leave a count of n, and only the task
        // that brings it to zero evicts. Example: TTLs of 1000 and 3000 ms scheduled together give
        // a count of 2, which drops to 1 at 1000 ms; eviction happens at 3000 ms.
        handler.postDelayed(new DelayedRemovalRunnable(this, key, scheduledProps, holder), delay);
    }

    /**
     * Create new Data instance from props.
     */
    public static Data<?> createData(DataContext context, DataFetchProps props) {
        // Each call builds a new DataFetch and returns its Data.
        return props.createFetch(context).getData();
    }

    /**
     * Delayed removal task posted by scheduleRemoval. It evicts only when its own decrement brings the
     * count to exactly zero. Once the holder it was scheduled for has left the cache, its count left
     * with it, so it does nothing.
     */
    static class DelayedRemovalRunnable implements Runnable {
        final DataCache cache;
        final DataFetchProps props;
        final String key;
        @Nullable final DataHolder<?> holder;

        DelayedRemovalRunnable(
                DataCache dataCache, String key, DataFetchProps props, @Nullable DataHolder<?> holder) {
            this.cache = dataCache;
            this.key = key;
            this.props = props;
            this.holder = holder;
        }

        @Override
        public void run() {
            String key = this.key;
            DataHolder<?> holderToCleanup = null;
            synchronized (this.cache.lock) {
                if (this.cache.holders.get(key) != holder) {
                    return;
                }
                // Decrement and removal are done under one lock, so scheduleRemoval cannot add a count
                // in between.
                int remainingCount = CleanupCounter.INSTANCE.decrement(key);
                if (remainingCount == 0) {
                    holderToCleanup = this.cache.removeHolder(key);
                }
            }
            // Cleanup outside the lock
            if (holderToCleanup != null) {
                DataCacheLogger logger = this.cache.logger;
                holderToCleanup.data.cleanup();
            }
        }
    }
}
