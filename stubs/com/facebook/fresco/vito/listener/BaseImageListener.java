// Stand-in for the image library's no-op image listener that subclasses override in part.
package com.facebook.fresco.vito.listener;

import android.graphics.drawable.Drawable;

import com.facebook.imagepipeline.image.ImageInfo;

import javax.annotation.Nullable;

public class BaseImageListener implements ImageListener {
  @Override
  public void a(long id, @Nullable Object callerContext) {}

  @Override
  public void a(long id, @Nullable Drawable placeholder) {}

  @Override
  public void a(long id, int imageOrigin, @Nullable ImageInfo imageInfo, @Nullable Drawable drawable) {}

  @Override
  public void a(long id, @Nullable ImageInfo imageInfo) {}

  @Override
  public void a(long id, @Nullable Throwable throwable) {}

  @Override
  public void a(long id, @Nullable Drawable error, @Nullable Throwable throwable) {}

  @Override
  public void a(long id) {}
}
