// Stand-in for the image library's pipeline settings: the decoder and the disk cache.
package com.facebook.imagepipeline.core;

import android.content.Context;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.imagepipeline.decoder.ImageDecoder;

import javax.annotation.Nullable;

public class ImagePipelineConfig {
  public final Context context;
  @Nullable public final ImageDecoder imageDecoder;
  public final DiskCacheConfig mainDiskCacheConfig;

  private ImagePipelineConfig(Builder builder) {
    this.context = builder.context;
    this.imageDecoder = builder.imageDecoder;
    this.mainDiskCacheConfig = builder.mainDiskCacheConfig != null ? builder.mainDiskCacheConfig : DiskCacheConfig.a(builder.context).a();
  }

  public static Builder newBuilder(Context context) {
    return new Builder(context);
  }

  public static class Builder {
    final Context context;
    /** The image decoder; null keeps the platform's. */
    @Nullable public ImageDecoder imageDecoder;
    /** The main disk cache; null keeps the default one. */
    @Nullable public DiskCacheConfig mainDiskCacheConfig;

    Builder(Context context) {
      this.context = context.getApplicationContext();
    }

    public ImagePipelineConfig build() {
      return new ImagePipelineConfig(this);
    }
  }
}
