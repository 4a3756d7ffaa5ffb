/*
 * Supplies bitmap memory cache params that start from a fallback supplier and, under remote flags,
 * override the maximum cache size with a budget sized to the device. The budget is computed once
 * in the constructor, from the VM heap below API 26 or from total device RAM on API 26 and up. In
 * both cases it is a remotely configured fraction chosen by size bucket. get() may scale that
 * budget again by a fraction tied to a memory-pressure state, and both state fields start at
 * GREEN.
 */
package com.facebook.imagepipeline.internal;

import android.app.ActivityManager;
import android.os.Build;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.memorytimeline.memoryred.intf.MemoryRedStatus;
import com.facebook.mobileconfig.factory.MobileConfig;

/**
 * Starts from the fallback supplier's params. When flag b is on, it replaces maxCacheSize with a size
 * derived from device memory.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class MsgrBitmapMemoryCacheParamsSupplier implements Supplier {
    /**
     * Used for the memory-state fraction below API 26, while memoryState is used on API 26 and up.
     */
    private MemoryRedStatus.State legacyMemoryState = MemoryRedStatus.State.GREEN;
    /**
     * This value always stays within int range, because both sources produce int values. It holds
     * -1 when the memory query failed.
     */
    private final long cacheMaxBytes;
    private MemoryRedStatus.State memoryState = MemoryRedStatus.State.GREEN;
    private final MobileConfig mobileConfig;
    private final FbBitmapMemoryCacheParamsSupplier fallbackParamsSupplier;

    public MsgrBitmapMemoryCacheParamsSupplier(ActivityManager activityManager, Runtime runtime, MobileConfig mobileConfig, FbBitmapMemoryCacheParamsSupplier fbBitmapMemoryCacheParamsSupplier) {
        long cacheSize;
        this.mobileConfig = mobileConfig;
        this.fallbackParamsSupplier = fbBitmapMemoryCacheParamsSupplier;
        if (Build.VERSION.SDK_INT < 26) {
            long maxMemory = runtime.maxMemory();
            // Integer division floors to whole MiB. A 256 MiB heap (268435456 bytes) lands in the
            // <= 256 bucket and uses fraction e.
            long maxMemoryMb = maxMemory / 1048576;
            double fraction = maxMemoryMb <= 64 ? mobileConfig.getDouble(MC.android_messenger_cache_memory_efficiency.c) : maxMemoryMb <= 128 ? mobileConfig.getDouble(MC.android_messenger_cache_memory_efficiency.d) : maxMemoryMb <= 256 ? mobileConfig.getDouble(MC.android_messenger_cache_memory_efficiency.e) : maxMemoryMb <= 384 ? mobileConfig.getDouble(MC.android_messenger_cache_memory_efficiency.f) : mobileConfig.getDouble(MC.android_messenger_cache_memory_efficiency.g);
            double maxMemoryBytes = maxMemory;
            Double.isNaN(maxMemoryBytes);
            // The double-to-int cast saturates at Integer.MAX_VALUE, so an oversized product
            // cannot wrap negative.
            cacheSize = (int) (maxMemoryBytes * fraction);
        } else {
            cacheSize = computeCacheSizeFromTotalMem(activityManager);
        }
        this.cacheMaxBytes = cacheSize;
    }

    /**
     * Returns -1 when getMemoryInfo throws NullPointerException. get() treats a non-positive size
     * as absent and keeps the fallback's maxCacheSize.
     */
    private int computeCacheSizeFromTotalMem(ActivityManager activityManager) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        try {
            activityManager.getMemoryInfo(memoryInfo);
        } catch (NullPointerException e) {
            return -1;
        }
        double totalMem = memoryInfo.totalMem;
        Double.isNaN(totalMem);
        // total memory in GiB
        double totalMemGb = totalMem / 1.073741824E9d;
        // Bucket bounds are inclusive. A 3 GiB device (3221225472 bytes) gives exactly 3.0 and
        // uses fraction j, not k.
        if (totalMemGb <= 1.0d) {
            return (int) (totalMem * mobileConfig.getDouble(MC.android_messenger_cache_memory_efficiency.h));
        }
        if (totalMemGb <= 2.0d) {
            return (int) (totalMem * mobileConfig.getDouble(MC.android_messenger_cache_memory_efficiency.i));
        }
        if (totalMemGb <= 3.0d) {
            return (int) (totalMem * mobileConfig.getDouble(MC.android_messenger_cache_memory_efficiency.j));
        }
        if (totalMemGb <= 4.0d) {
            return (int) (totalMem * mobileConfig.getDouble(MC.android_messenger_cache_memory_efficiency.k));
        }
        // The int cast saturates. For example, 8 GiB with a fraction of 0.3 is about 2.58e9 bytes,
        // which becomes 2147483647.
        return (int) (totalMem * mobileConfig.getDouble(MC.android_messenger_cache_memory_efficiency.l));
    }

    /**
     * YELLOW maps to C, RED maps to D, and GREEN or any other state maps to B.
     */
    private double memoryStateFraction(MemoryRedStatus.State state) {
        switch (state) {
            case YELLOW:
                return this.mobileConfig.getDouble(MC.android_messenger_cache_memory_efficiency.C);
            case RED:
                return this.mobileConfig.getDouble(MC.android_messenger_cache_memory_efficiency.D);
            default:
                return this.mobileConfig.getDouble(MC.android_messenger_cache_memory_efficiency.B);
        }
    }

    @Override
    public Object get() {
        int maxCacheSize;
        // The fallback is queried on every call, so its current params are the base each time.
        MemoryCacheParams params = this.fallbackParamsSupplier.get();
        if (this.mobileConfig.getBoolean(MC.android_messenger_cache_memory_efficiency.b)) {
            int defaultMaxSize = params.maxCacheSize;
            if (this.cacheMaxBytes > 0) {
                // With A off, the size is set to 0, so the check below falls back to the unscaled
                // cacheMaxBytes. A only adds the state scaling.
                if (this.mobileConfig.getBoolean(MC.android_messenger_cache_memory_efficiency.A)) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    double memoryStateFraction = sdkInt < 26 ? memoryStateFraction(this.legacyMemoryState) : memoryStateFraction(this.memoryState);
                    double cacheMax = this.cacheMaxBytes;
                    Double.isNaN(cacheMax);
                    // For example, 100000000 bytes with a fraction of 0.5 gives 50000000. A
                    // fraction of 0 or less gives a size of 0 or below, which triggers the
                    // fallback below.
                    maxCacheSize = (int) (cacheMax * memoryStateFraction);
                } else {
                    maxCacheSize = 0;
                }
                if (maxCacheSize <= 0) {
                    // The narrowing cast loses nothing, because cacheMaxBytes only ever holds an
                    // int-range value.
                    maxCacheSize = (int) this.cacheMaxBytes;
                }
            } else {
                // No positive device-derived size, such as after -1 from a failed memory query,
                // keeps the fallback's maxCacheSize.
                maxCacheSize = defaultMaxSize;
            }
            // Only maxCacheSize changes; the other fields are carried over from the fallback.
            params = new MemoryCacheParams(maxCacheSize, params.maxCacheEntries, params.maxEvictionQueueSize, params.maxEvictionQueueEntries, params.maxCacheEntrySize, params.paramsCheckIntervalMs);
        }
        // With flag b off, the fallback's own params object is returned unchanged.
        return params;
    }
}
