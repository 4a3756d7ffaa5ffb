// Stand-in for the image library's platform decoder: decodes with android.graphics.BitmapFactory.
package com.facebook.imagepipeline.platform;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.facebook.common.references.CloseableReference;
import com.facebook.common.references.ResourceReleaser;
import com.facebook.imagepipeline.image.EncodedImage;

import javax.annotation.Nullable;

public class BitmapFactoryPlatformDecoder implements PlatformDecoder {
  private static final ResourceReleaser<Bitmap> RECYCLER =
      new ResourceReleaser<Bitmap>() {
        @Override
        public void release(Bitmap value) {
          value.recycle();
        }
      };

  @Override
  @Nullable
  public CloseableReference<Bitmap> decodeFromEncodedImage(
      EncodedImage encodedImage, Bitmap.Config config, @Nullable Rect region) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inPreferredConfig = config;
    Bitmap bitmap = BitmapFactory.decodeStream(encodedImage.getInputStream(), null, options);
    if (bitmap == null) {
      return null;
    }
    if (region != null) {
      Bitmap cropped = Bitmap.createBitmap(bitmap, region.left, region.top, region.width(), region.height());
      if (cropped != bitmap) {
        bitmap.recycle();
      }
      bitmap = cropped;
    }
    return CloseableReference.of(bitmap, RECYCLER);
  }
}
