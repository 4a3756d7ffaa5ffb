// Stand-in for the image library's image-view load listener: one callback per stage of a load.
package com.facebook.fresco.vito.listener;

import android.graphics.drawable.Drawable;

import com.facebook.imagepipeline.image.ImageInfo;

import javax.annotation.Nullable;

public interface ImageListener {
  /** The request was submitted. */
  void a(long id, @Nullable Object callerContext);

  /** The placeholder was set. */
  void a(long id, @Nullable Drawable placeholder);

  /** The final image was set; imageOrigin says where it came from. */
  void a(long id, int imageOrigin, @Nullable ImageInfo imageInfo, @Nullable Drawable drawable);

  /** An intermediate image was set. */
  void a(long id, @Nullable ImageInfo imageInfo);

  /** An intermediate image failed. */
  void a(long id, @Nullable Throwable throwable);

  /** The load failed; error is the failure drawable, if any. */
  void a(long id, @Nullable Drawable error, @Nullable Throwable throwable);

  /** The image was released. */
  void a(long id);
}
