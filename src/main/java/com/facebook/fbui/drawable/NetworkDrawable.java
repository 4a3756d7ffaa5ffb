/*
 * Draws a network image, decoded by Fresco as a static bitmap, into the drawable's bounds.
 * SharedDrawableState builds a data source from its ImagePipeline and ImageRequest, takes the
 * resulting CloseableReference in assignValue and keeps the CloseableStaticBitmap behind it.
 * DrawableState reads that bitmap (treating recycled ones as absent) and the stored width and
 * height. NetworkDrawable uses that state to draw, to report intrinsic size and to pick its
 * opacity.
 */
package com.facebook.fbui.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.facebook.common.build.BuildConstants;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.fbui.drawable.async.AsyncDrawable;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.request.ImageRequest;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

/**
 * A {@link Drawable} that is backed by a {@link CloseableReference} of a {@link Bitmap} from Fresco.
 */
public class NetworkDrawable extends AsyncDrawable {


  static class SharedDrawableState extends AsyncDrawable.SharedDrawableState {

    /**
     * Volatile so getBitmap and the quick null check below can read it without the lock;
     * getBitmapReference re-reads it while holding mDataSourceRef.
     */
    @Nullable
    @GuardedBy("mDataSourceRef")
    volatile CloseableStaticBitmap mBitmap;
    /**
     * Intrinsic size comes from these fields, not from the bitmap, so it can be known before any
     * bitmap arrives.
     */
    int mWidth;
    int mHeight;
    ImagePipeline mImagePipeline;
    ImageRequest mImageRequest;

    @Override
    public final boolean assignValue(@Nullable Object bitmap) {
      // The cast is unchecked, so a wrong value type shows up only when assignBitmap casts the
      // image.
      return assignBitmap((CloseableReference<CloseableImage>) bitmap);
    }

    @Nullable
    @Override
    public final Object getValue() {
      return getBitmapReference();
    }

    @Nullable
    private CloseableReference<Bitmap> getBitmapReference() {
      // A cheap unlocked check skips the lock when nothing is loaded; the value is read again
      // under the lock because it can change between the two reads.
      if (mBitmap == null) {
        return null;
      }
      CloseableStaticBitmap bitmap;
      synchronized (mDataSourceRef) {
        bitmap = mBitmap;
      }
      if (bitmap == null) {
        return null;
      }
      return bitmap.i();
    }

    @Nullable
    @Override
    public final DataSource<CloseableReference<CloseableImage>> createDataSource() {
      return mImagePipeline.a(mImageRequest, mCallerContext);
    }

    @Override
    public final void closeReference() {
      CloseableReference.closeSafely((CloseableReference) mValue);
    }

    private boolean assignBitmap(@Nullable CloseableReference<CloseableImage> value) {
      // A null reference leaves mBitmap as it was and still counts as success.
      if (value != null) {
        try {
          mBitmap = (CloseableStaticBitmap) value.get();
        } catch (ClassCastException e) {
          if (BuildConstants.DEBUG) {
            throw e;
          }
          return false;
        }
      }
      return true;
    }
  }

  static class DrawableState extends AsyncDrawable.DrawableState<
      CloseableReference<Bitmap>,
      CloseableReference<CloseableImage>,
      SharedDrawableState
  > {
    DrawableState(DrawableState state) {
      super(state);
    }

    @Override
    public Drawable newDrawable() {
      return new NetworkDrawable(this);
    }

    @Nullable
    final Bitmap getBitmap() {
      CloseableStaticBitmap reference = sharedState.mBitmap;
      if (reference == null) {
        return null;
      }
      Bitmap bitmap = reference.getUnderlyingBitmap();
      // A recycled bitmap is reported as null, so drawImage skips it and getOpacity treats the
      // drawable as empty.
      return bitmap != null && !bitmap.isRecycled() ? bitmap : null;
    }

    final int getWidth() {
      return sharedState.mWidth;
    }

    final int getHeight() {
      return sharedState.mHeight;
    }
  }

  private NetworkDrawable(DrawableState state) {
    super(state);
  }

  @Override
  public final AsyncDrawable.DrawableState copyState(AsyncDrawable.DrawableState other) {
    return new DrawableState((DrawableState) other);
  }

  @Override
  public final void drawImage(Canvas canvas, Rect r, Paint p) {
    Bitmap b = ((DrawableState) state).getBitmap();
    if (b != null) {
      // A null source rect draws the whole bitmap scaled to fill r.
      canvas.drawBitmap(b, null, r, p);
    }
  }

  @Override
  public int getIntrinsicWidth() {
    return ((DrawableState) state).getWidth();
  }

  @Override
  public int getIntrinsicHeight() {
    return ((DrawableState) state).getHeight();
  }

  /**
   * Returns drawable's opacity, considering image's bitmap and alpha settings.
   *
   * @return its opacity
   */
  @Override
  public int getOpacity() {
    final Bitmap b = ((DrawableState) state).getBitmap();
    // No bitmap gives TRANSLUCENT; a bitmap without alpha at drawable alpha 255 gives OPAQUE, and
    // the same bitmap at alpha 200 gives TRANSLUCENT.
    return b == null
        ? PixelFormat.TRANSLUCENT
        : b.hasAlpha() || getAlpha() < 255
            ? PixelFormat.TRANSLUCENT
            : PixelFormat.OPAQUE;
  }

  @Override
  public final boolean hasBitmap() {
    return ((DrawableState) state).getBitmap() != null;
  }
}
