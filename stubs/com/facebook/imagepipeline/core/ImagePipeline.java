// Stand-in for the image library's pipeline: fetches image bytes by URI into its disk cache and decodes them.
package com.facebook.imagepipeline.core;

import android.content.Context;
import android.net.Uri;

import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.EncodedImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.annotation.Nullable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ImagePipeline {
  private final ImagePipelineConfig config;
  private final OkHttpClient httpClient = new OkHttpClient();

  public ImagePipeline(ImagePipelineConfig config) {
    this.config = config;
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
