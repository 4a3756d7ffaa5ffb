// Stand-in for the image library's pipeline: fetches image bytes by URI into its disk cache, decodes them and keeps the decoded images in an LRU memory cache.
package com.facebook.imagepipeline.core;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.SimpleDataSource;
import com.facebook.imagepipeline.cache.DefaultBitmapMemoryCacheParamsSupplier;
import com.facebook.imagepipeline.cache.LruMemoryCache;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.platform.BitmapFactoryPlatformDecoder;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nullable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ImagePipeline {
  private final ImagePipelineConfig config;
  private final OkHttpClient httpClient = new OkHttpClient();
  private final ExecutorService fetchExecutor = Executors.newSingleThreadExecutor();
  private final AtomicLong requestIds = new AtomicLong();
  private final MemoryCache<Uri, CloseableImage> bitmapMemoryCache;

  public ImagePipeline(ImagePipelineConfig config) {
    this.config = config;
    this.bitmapMemoryCache =
        new LruMemoryCache<>(
            CloseableImage::getSizeInBytes,
            new DefaultBitmapMemoryCacheParamsSupplier(
                (ActivityManager) config.context.getSystemService(Context.ACTIVITY_SERVICE)));
  }

  /**
   * The decoded image of the request: from the memory cache at once, else fetched (disk cache,
   * then source) and decoded on the pipeline's thread. The listener hears the start, the producer
   * that ended the request ("BitmapMemoryCacheGetProducer", "DiskCacheProducer" or
   * "NetworkFetchProducer") and the success or failure.
   */
  public DataSource<CloseableReference<CloseableImage>> b(
      final ImageRequest imageRequest,
      @Nullable Object callerContext,
      ImageRequest.RequestLevel lowestPermittedRequestLevel,
      @Nullable final RequestListener requestListener,
      @Nullable String uiComponentId) {
    final SimpleDataSource<CloseableReference<CloseableImage>> dataSource = SimpleDataSource.a();
    final String requestId = String.valueOf(requestIds.incrementAndGet());
    final Uri uri = imageRequest.e;
    if (requestListener != null) {
      requestListener.onRequestStart(imageRequest, callerContext, requestId, false);
    }
    CloseableReference<CloseableImage> cached = bitmapMemoryCache.get(uri);
    if (cached != null) {
      succeed(dataSource, cached, imageRequest, requestId, "BitmapMemoryCacheGetProducer", requestListener);
      return dataSource;
    }
    fetchExecutor.execute(
        () -> {
          try {
            String producer =
                isInDiskCacheSync(uri) ? "DiskCacheProducer" : "NetworkFetchProducer";
            EncodedImage encodedImage = fetchEncodedImage(uri);
            CloseableImage image = decode(encodedImage);
            CloseableReference<CloseableImage> ref = CloseableReference.of(image);
            CloseableReference<CloseableImage> inCache = bitmapMemoryCache.cache(uri, ref);
            if (inCache != null) {
              ref.close();
              ref = inCache;
            }
            succeed(dataSource, ref, imageRequest, requestId, producer, requestListener);
          } catch (IOException | RuntimeException e) {
            if (requestListener != null) {
              requestListener.onUltimateProducerReached(requestId, "NetworkFetchProducer", false);
              requestListener.onRequestFailure(imageRequest, requestId, e, false);
            }
            dataSource.a(e);
          }
        });
    return dataSource;
  }

  private static void succeed(
      SimpleDataSource<CloseableReference<CloseableImage>> dataSource,
      CloseableReference<CloseableImage> ref,
      ImageRequest imageRequest,
      String requestId,
      String producer,
      @Nullable RequestListener requestListener) {
    if (requestListener != null) {
      requestListener.onUltimateProducerReached(requestId, producer, true);
      requestListener.onRequestSuccess(imageRequest, requestId, false);
    }
    if (!dataSource.a(ref)) {
      ref.close();
    }
  }

  private CloseableImage decode(EncodedImage encodedImage) throws IOException {
    if (config.imageDecoder != null) {
      CloseableImage image = config.imageDecoder.decode(encodedImage, encodedImage.getSize(), null);
      if (image == null) {
        throw new IOException("The image decoder gave no image");
      }
      return image;
    }
    CloseableReference<Bitmap> bitmap =
        new BitmapFactoryPlatformDecoder()
            .decodeFromEncodedImage(encodedImage, Bitmap.Config.ARGB_8888, null);
    if (bitmap == null) {
      throw new IOException("The bytes are no image BitmapFactory can decode");
    }
    try {
      return new CloseableStaticBitmap(bitmap);
    } finally {
      bitmap.close();
    }
  }

  public boolean isInDiskCacheSync(Uri uri) {
    return cacheFile(uri).exists();
  }

  /** The image's bytes: from the disk cache, else from its source (network, file or content provider) into the cache. */
  public synchronized EncodedImage fetchEncodedImage(Uri uri) throws IOException {
    File cached = cacheFile(uri);
    if (!cached.exists()) {
      byte[] bytes = load(uri);
      File dir = cached.getParentFile();
      if (!dir.exists() && !dir.mkdirs()) {
        throw new IOException("Cannot create " + dir);
      }
      try (FileOutputStream out = new FileOutputStream(cached)) {
        out.write(bytes);
      }
      return new EncodedImage(bytes);
    }
    try (InputStream in = new FileInputStream(cached)) {
      return new EncodedImage(readAll(in));
    }
  }

  /** Decodes with the configured decoder; null when none is set or the bytes don't decode. */
  @Nullable
  public CloseableImage fetchDecodedImage(Uri uri) throws IOException {
    EncodedImage encodedImage = fetchEncodedImage(uri);
    return config.imageDecoder == null
        ? null
        : config.imageDecoder.decode(encodedImage, encodedImage.getSize(), null);
  }

  public void clearDiskCaches() {
    File[] files = config.mainDiskCacheConfig.baseDirectory.listFiles();
    if (files != null) {
      for (File file : files) {
        file.delete();
      }
    }
  }

  private File cacheFile(Uri uri) {
    return new File(
        config.mainDiskCacheConfig.baseDirectory, Integer.toHexString(uri.toString().hashCode()));
  }

  private byte[] load(Uri uri) throws IOException {
    String scheme = uri.getScheme();
    if ("http".equals(scheme) || "https".equals(scheme)) {
      try (Response response = httpClient.newCall(new Request.Builder().url(uri.toString()).build()).execute()) {
        if (!response.isSuccessful() || response.body() == null) {
          throw new IOException("HTTP " + response.code() + " for " + uri);
        }
        return response.body().bytes();
      }
    }
    Context context = config.context;
    InputStream in = "file".equals(scheme) || scheme == null
        ? new FileInputStream(uri.getPath())
        : context.getContentResolver().openInputStream(uri);
    if (in == null) {
      throw new IOException("No data for " + uri);
    }
    try {
      return readAll(in);
    } finally {
      in.close();
    }
  }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    int n;
    while ((n = in.read(buffer)) != -1) {
      out.write(buffer, 0, n);
    }
    return out.toByteArray();
  }
}
