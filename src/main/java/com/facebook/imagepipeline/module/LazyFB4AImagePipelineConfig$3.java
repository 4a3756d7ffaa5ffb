package com.facebook.imagepipeline.module;

import android.content.Context;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.memory.ByteArrayPool;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferFactory;
import com.facebook.common.memory.PooledByteStreams;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.cache.BufferedDiskCache;
import com.facebook.imagepipeline.cache.CacheKeyFactory;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.imagepipeline.core.CloseableReferenceFactory;
import com.facebook.imagepipeline.core.ExecutorSupplier;
import com.facebook.imagepipeline.core.ImagePipelineExperiments;
import com.facebook.imagepipeline.core.ProducerFactory;
import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.imagepipeline.decoder.ProgressiveJpegConfig;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.internal.FbProducerFactory;

/**
 * Producer factory method that C() installs when its flag is on. It builds an FbProducerFactory
 * from the builder's arguments plus the main disk cache config, memory cache params and mobile
 * config taken from the owning config.
 */
class LazyFB4AImagePipelineConfig$3 implements ImagePipelineExperiments.ProducerFactoryMethod {
    final LazyFB4AImagePipelineConfig config;

    LazyFB4AImagePipelineConfig$3(LazyFB4AImagePipelineConfig config) {
        this.config = config;
    }

    @Override
    public final ProducerFactory a(Context context, ByteArrayPool byteArrayPool, ImageDecoder imageDecoder, ProgressiveJpegConfig progressiveJpegConfig, boolean downsampleEnabled, boolean resizeAndRotateEnabledForNetwork, boolean decodeCancellationEnabled, ExecutorSupplier executors, PooledByteBufferFactory pooledByteBufferFactory, PooledByteStreams pooledByteStreams, MemoryCache<CacheKey, CloseableImage> bitmapMemoryCache, MemoryCache<CacheKey, PooledByteBuffer> encodedMemoryCache, BufferedDiskCache defaultBufferedDiskCache, BufferedDiskCache smallImageBufferedDiskCache, CacheKeyFactory cacheKeyFactory, PlatformBitmapFactory platformBitmapFactory, int maxBitmapSize, int maxNumDecodingThreads, boolean downscaleFrameToDrawableDimensions, int closeableReferenceCloseDelayMs, CloseableReferenceFactory closeableReferenceFactory, boolean emitIntermediateResults, int tileSizeBytes) {
        // The three extra values come from the owner's Lazy fields. They are resolved when the
        // pipeline calls this method, not when C() installs it, so they reflect the bindings at
        // that later time.
        return new FbProducerFactory(context, byteArrayPool, imageDecoder, progressiveJpegConfig, downsampleEnabled, resizeAndRotateEnabledForNetwork, decodeCancellationEnabled, executors, pooledByteBufferFactory, pooledByteStreams, bitmapMemoryCache, encodedMemoryCache, defaultBufferedDiskCache, smallImageBufferedDiskCache, this.config.mainDiskCacheConfig.get(), this.config.memoryCacheParams.get(), cacheKeyFactory, platformBitmapFactory, maxBitmapSize, maxNumDecodingThreads, downscaleFrameToDrawableDimensions, closeableReferenceCloseDelayMs, closeableReferenceFactory, emitIntermediateResults, this.config.mobileConfig.get());
    }
}
