/*
 * Decodes an encoded image with the injected platform decoder, crops the bitmap to a circle in
 * place with a native filter, and wraps it as a static image tagged is_rounded. On newer platform
 * levels, RGB_565 requests are switched to ARGB_8888 before decoding and the bitmap is marked as
 * having alpha. This lets the area outside the circle hold transparent pixels. The method closes
 * its own bitmap reference in a finally block once the wrapper has been built.
 */
package com.facebook.imagepipeline.internal;

import android.graphics.Bitmap;
import android.os.Build;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;
import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.QualityInfo;
import com.facebook.imagepipeline.nativecode.NativeRoundingFilter;
import com.facebook.imagepipeline.platform.PlatformDecoder;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScoped;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Eager;
import com.facebook.ultralight.Inject;

/** Decodes an image and rounds it to a circle. */
@Dependencies
@ApplicationScoped
@Nullsafe(Nullsafe.Mode.LOCAL)
public class FbRoundedImageDecoder implements ImageDecoder {

  /**
   * Eagerly injected decoder that turns the encoded image into a bitmap reference with the chosen
   * config.
   */
  @Eager @Inject private PlatformDecoder platformDecoder;

  @Override
  public final CloseableImage decode(
      EncodedImage encodedImage,
      int length,
      QualityInfo qualityInfo,
      ImageDecodeOptions options) {

    // Decode RGB_565 requests as ARGB_8888 so the bitmap has an alpha channel
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1
        && Bitmap.Config.RGB_565.equals(options.h)) {
      ImageDecodeOptionsBuilder builder = new ImageDecodeOptionsBuilder<>().a(options);
      builder.g = Bitmap.Config.ARGB_8888;
      // Reassigning options means the decode call below reads the rebuilt options, not the
      // caller's.
      options = builder.a();
    }

    // Decodes with the possibly rewritten config, so an RGB_565 request reaches the decoder as
    // ARGB_8888 on the newer levels.
    CloseableReference<Bitmap> bitmapReference =
        platformDecoder.a(encodedImage, options.h);
    // Force hasAlpha so the corners outside the circle can be transparent
    if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.HONEYCOMB_MR1) {
      bitmapReference.get().setHasAlpha(true);
    }

    // Rounds the decoded bitmap in place before it is wrapped, so the returned image already holds
    // the circular pixels.
    NativeRoundingFilter.toCircle(bitmapReference.get(), false);

    CloseableStaticBitmap closeableImage;

    // The finally block releases this method's bitmap reference even if building the wrapper or
    // setting the extra throws; in that case no image is returned.
    try {
      closeableImage =
          new CloseableStaticBitmap(
              bitmapReference, qualityInfo, encodedImage.e());
      closeableImage.a("is_rounded", true);
    } finally {
      bitmapReference.close();
    }

    return closeableImage;
  }
}
