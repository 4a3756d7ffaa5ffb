/*
 * Producer factory that adds app-specific layers to the base pipeline, driven by remote config.
 * Most flags are kept as suppliers and read when a producer is built, but the encoded-memory-cache
 * switch is read once in the constructor. Four factory methods are overridden. The thread-handoff
 * producer is wrapped in the decode-experiments producer, and the network-fetch producer may be
 * wrapped in a throttling producer. The decode producer receives the decode flag supplier and a
 * runnable, and the encoded memory cache layer can be left out entirely.
 */
package com.facebook.imagepipeline.internal;

import android.content.Context;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.internal.AndroidPredicates$1;
import com.facebook.common.internal.Supplier;
import com.facebook.common.memory.ByteArrayPool;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferFactory;
import com.facebook.common.memory.PooledByteStreams;
import com.facebook.fresco.abtest.BooleanMobileConfigSupplier;
import com.facebook.fresco.abtest.DoubleMobileConfigSupplier;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.cache.BufferedDiskCache;
import com.facebook.imagepipeline.cache.CacheKeyFactory;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.CloseableReferenceFactory;
import com.facebook.imagepipeline.core.ExecutorSupplier;
import com.facebook.imagepipeline.core.ProducerFactory;
import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.imagepipeline.decoder.ProgressiveJpegConfig;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.DecodeProducer;
import com.facebook.imagepipeline.producers.EncodedMemoryCacheProducer;
import com.facebook.imagepipeline.producers.NetworkFetcher;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.producers.ThreadHandoffProducer;
import com.facebook.imagepipeline.producers.ThreadHandoffProducerQueue;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.mobileconfig.factory.MobileConfig;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class FbProducerFactory extends ProducerFactory {
    private final PooledByteStreams pooledByteStreams;
    private final boolean encodedMemoryCacheDisabled;
    private final DiskCacheConfig diskCacheConfig;
    private final Supplier<MemoryCacheParams> memoryCacheParamsSupplier;
    private final MobileConfig mobileConfig;
    /**
     * The supplier object itself, not its current value, is handed to each DecodeProducer.
     */
    private final Supplier<Boolean> decodeFlag;
    private final Supplier<Boolean> throttleInBackground;
    private final Supplier<Double> throttleRate;
    /**
     * The throttling suppliers are read each time a network-fetch producer is built, not here in
     * the constructor.
     */
    private final Supplier<Boolean> throttlingEnabled;

    public FbProducerFactory(Context context, ByteArrayPool byteArrayPool, ImageDecoder imageDecoder, ProgressiveJpegConfig progressiveJpegConfig, boolean downsample, boolean resizeAndRotateForNetwork, boolean decodeCancellation, ExecutorSupplier executorSupplier, PooledByteBufferFactory pooledByteBufferFactory, PooledByteStreams pooledByteStreams, MemoryCache<CacheKey, CloseableImage> memoryCache, MemoryCache<CacheKey, PooledByteBuffer> memoryCache2, BufferedDiskCache bufferedDiskCache, BufferedDiskCache bufferedDiskCache2, DiskCacheConfig diskCacheConfig, Supplier<MemoryCacheParams> supplier, CacheKeyFactory cacheKeyFactory, PlatformBitmapFactory platformBitmapFactory, int prepareToDrawMinBytes, int prepareToDrawMaxBytes, boolean prepareToDrawForPrefetch, int maxBitmapSize, CloseableReferenceFactory closeableReferenceFactory, boolean keepCancelledFetchAsLowPriority, MobileConfig mobileConfig) {
        super(context, byteArrayPool, imageDecoder, progressiveJpegConfig, downsample, resizeAndRotateForNetwork, decodeCancellation, executorSupplier, pooledByteBufferFactory, memoryCache, memoryCache2, bufferedDiskCache, bufferedDiskCache2, cacheKeyFactory, platformBitmapFactory, prepareToDrawMinBytes, prepareToDrawMaxBytes, prepareToDrawForPrefetch, maxBitmapSize, closeableReferenceFactory, keepCancelledFetchAsLowPriority, 20);
        this.throttlingEnabled = BooleanMobileConfigSupplier.a(mobileConfig, MC.android_image_pipeline.k);
        this.throttleInBackground = BooleanMobileConfigSupplier.a(mobileConfig, MC.android_image_pipeline.l);
        this.throttleRate = new DoubleMobileConfigSupplier(mobileConfig, MC.android_image_pipeline.m);
        this.decodeFlag = BooleanMobileConfigSupplier.a(mobileConfig, MC.android_image_pipeline.p);
        this.pooledByteStreams = pooledByteStreams;
        this.diskCacheConfig = diskCacheConfig;
        this.memoryCacheParamsSupplier = supplier;
        this.mobileConfig = mobileConfig;
        // Read once here, so a later change to this flag only affects factories constructed
        // afterwards.
        this.encodedMemoryCacheDisabled = mobileConfig.getBoolean(MC.android_image_pipeline.I);
    }

    @Override
    public final <T> Producer<T> a(Producer<T> producer, ThreadHandoffProducerQueue threadHandoffProducerQueue) {
        // The experiments producer is outermost, so its flag checks and any request rewrite happen
        // before the request reaches the thread handoff producer.
        return new FbImageDecodeExperimentsProducer<>(new ThreadHandoffProducer<>(producer, threadHandoffProducerQueue), this.mobileConfig);
    }

    @Override
    public final Producer<EncodedImage> a(NetworkFetcher networkFetcher) {
        Producer<EncodedImage> producer = super.a(networkFetcher);
        // When throttling is on, the background setting and the rate are read now and passed in as
        // plain values. Later flag changes therefore do not alter a producer that is already
        // built.
        if (this.throttlingEnabled.get().booleanValue()) {
            return new ThrottlingNetworkFetchProducer(producer, this.throttleInBackground.get().booleanValue(), this.throttleRate.get().doubleValue());
        }
        // With throttling off, the base network-fetch producer is returned unwrapped.
        return producer;
    }

    @Override
    public final DecodeProducer e(Producer<EncodedImage> producer) {
        return new DecodeProducer(this.d, this.j.c(), this.e, this.f, this.g, this.h, this.i, producer, this.x, this.w, new Runnable() {
            // An anonymous class that refers to FbProducerFactory.this, so the runnable keeps the
            // factory reachable. Each run passes a fresh AndroidPredicates$1 to o.a.
            @Override
            public void run() {
                FbProducerFactory.this.o.a(new AndroidPredicates$1());
            }
        }, this.decodeFlag);
    }

    @Override
    public final Producer<EncodedImage> l(Producer<EncodedImage> producer) {
        // With the cache disabled, encoded images come straight from the given producer, with no
        // encoded memory cache layer in between.
        if (this.encodedMemoryCacheDisabled) {
            return producer;
        }
        return new EncodedMemoryCacheProducer(this.n, this.p, producer);
    }
}
