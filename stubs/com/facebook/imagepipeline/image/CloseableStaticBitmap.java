// Stand-in for the image library's closeable single bitmap, holding a reference to it.
package com.facebook.imagepipeline.image;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;

import javax.annotation.Nullable;

public class CloseableStaticBitmap extends CloseableImage {
  @Nullable private CloseableReference<Bitmap> bitmapReference;
  private final Bitmap bitmap;

  public CloseableStaticBitmap(CloseableReference<Bitmap> bitmapReference) {
    this.bitmapReference = bitmapReference.clone();
    this.bitmap = this.bitmapReference.get();
  }

  public Bitmap getUnderlyingBitmap() {
    return bitmap;
  }

  @Override
  public int getWidth() {
    return bitmap.getWidth();
  }

  @Override
  public int getHeight() {
    return bitmap.getHeight();
  }

  @Override
  public int getSizeInBytes() {
    return bitmap.getAllocationByteCount();
  }

  @Override
  public synchronized boolean isClosed() {
    return bitmapReference == null;
  }

  @Override
  public void close() {
    CloseableReference<Bitmap> ref;
    synchronized (this) {
      ref = bitmapReference;
      bitmapReference = null;
    }
    CloseableReference.closeSafely(ref);
  }
}
