// Stand-in for the image library's decoder of encoded bytes into bitmaps.
package com.facebook.imagepipeline.platform;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.EncodedImage;

import javax.annotation.Nullable;

public interface PlatformDecoder {
  @Nullable
  CloseableReference<Bitmap> decodeFromEncodedImage(
      EncodedImage encodedImage, Bitmap.Config config, @Nullable Rect region);
}
