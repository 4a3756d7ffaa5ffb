package com.facebook.imagepipeline.module;

import android.content.Context;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.internal.Supplier;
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
import com.facebook.inject.FbInjector;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.mobileconfig.factory.module.MobileConfigFactoryModule;

/**
 * Supplies the pipeline with an FbProducerFactory instead of the default producer factory.
 */
class FB4AImagePipelineConfig$4 implements ImagePipelineExperiments.ProducerFactoryMethod {
  final FB4AImagePipelineConfig config;

  FB4AImagePipelineConfig$4(final FB4AImagePipelineConfig config) {
    this.config = config;
  }

  @Override
  public final ProducerFactory createProducerFactory(final Context context, final ByteArrayPool byteArrayPool, final ImageDecoder imageDecoder, final ProgressiveJpegConfig progressiveJpegConfig, final boolean downsampleEnabled, final boolean resizeAndRotateEnabledForNetwork, final boolean decodeCancellationEnabled, final ExecutorSupplier executorSupplier, final PooledByteBufferFactory pooledByteBufferFactory, final PooledByteStreams pooledByteStreams, final MemoryCache<CacheKey, CloseableImage> bitmapMemoryCache, final MemoryCache<CacheKey, PooledByteBuffer> encodedMemoryCache, final BufferedDiskCache defaultBufferedDiskCache, final BufferedDiskCache smallImageBufferedDiskCache, final CacheKeyFactory cacheKeyFactory, final PlatformBitmapFactory platformBitmapFactory, final int bitmapPrepareToDrawMinSizeBytes, final int bitmapPrepareToDrawMaxSizeBytes, final boolean bitmapPrepareToDrawForPrefetch, final int maxBitmapSize, final CloseableReferenceFactory closeableReferenceFactory, final boolean keepCancelledFetchAsLowPriority, final int trackedKeysSize) {
    // Arguments are positional and must match the FbProducerFactory constructor order. Several
    // neighbouring parameters share a type (booleans, ints, the two BufferedDiskCaches), so a swap
    // still compiles and silently changes behaviour. Three values come from the injector rather
    // than the pipeline: the disk cache config goes after the small-image cache, the producer
    // supplier goes before cacheKeyFactory, and MobileConfig goes last. These lookups run on every
    // call.
    return new FbProducerFactory(context, byteArrayPool, imageDecoder, progressiveJpegConfig, downsampleEnabled, resizeAndRotateEnabledForNetwork, decodeCancellationEnabled, executorSupplier, pooledByteBufferFactory, pooledByteStreams, bitmapMemoryCache, encodedMemoryCache, defaultBufferedDiskCache, smallImageBufferedDiskCache, (DiskCacheConfig)FbInjector.get(6, ImagePipelineModule.UL_id.DISK_CACHE_CONFIG, config.$ul_mInjectionContext), (Supplier) FbInjector.get(23, ImagePipelineModule.UL_id.PRODUCER_SUPPLIER, config.$ul_mInjectionContext), cacheKeyFactory, platformBitmapFactory, bitmapPrepareToDrawMinSizeBytes, bitmapPrepareToDrawMaxSizeBytes, bitmapPrepareToDrawForPrefetch, maxBitmapSize, closeableReferenceFactory, keepCancelledFetchAsLowPriority, (MobileConfig)FbInjector.get(2, MobileConfigFactoryModule.UL_id.MOBILE_CONFIG, config.$ul_mInjectionContext));
  }
}
