/*
 * Lets a subclass react both to image load callbacks and to drawable level changes through one
 * object. The object is a forwarding drawable that wraps a private drawable which draws nothing.
 * It is also a listener whose callbacks are all empty here. Each level change is first passed to
 * the overridable onLevel hook and then to the forwarding base. Most callbacks are final, so a
 * subclass can only change onLevel, the four-argument callback, the drawable-and-throwable
 * callback and the callerContext callback.
 */
package com.facebook.fresco.vito.rn;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.facebook.drawee.drawable.ForwardingDrawable;
import com.facebook.fresco.vito.listener.ImageListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

/** 图像的自定义下载监听 **/
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ReactImageDownloadListener<INFO> extends ForwardingDrawable implements ImageListener {
    public ReactImageDownloadListener() {
        super(new EmptyDrawable());
    }

    @Override
    public boolean onLevelChange(int level) {
        // The hook runs before the base call, so a subclass sees every level even when the base
        // returns false.
        onLevel(level);
        return super.onLevelChange(level);
    }

    public void onLevel(int level) {

    }

    @Override
    public void a(
            long id, int imageOrigin, @Nullable ImageInfo imageInfo, @Nullable Drawable drawable) {

    }

  @Override
  public final void a(long id) {
  }

  @Override
  public final void a(long id, @Nullable Drawable drawable) {
  }

  @Override
  public void a(
      long id, @Nullable Drawable drawable, @Nullable Throwable throwable) {
  }

  @Override
  public final void a(long id, @Nullable ImageInfo imageInfo) {
  }

  @Override
  public void a(long id, @Nullable Object callerContext) {
  }

  @Override
  public final void a(long id, @Nullable Throwable throwable) {
  }
    /**
     * The wrapped delegate paints nothing and ignores alpha and color filters.
     */
    static final class EmptyDrawable extends Drawable {

        @Override
        public final void draw(Canvas canvas) {
        }

        @Override
        public final void setAlpha(int alpha) {
        }

        @Override
        public final void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public final int getOpacity() {
            return PixelFormat.OPAQUE;
        }
    }
}
