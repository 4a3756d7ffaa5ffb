// Stand-in for the image library's decoder of encoded images into closeable images.
package com.facebook.imagepipeline.decoder;

import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.QualityInfo;

import javax.annotation.Nullable;

public interface ImageDecoder {
  @Nullable
  CloseableImage decode(EncodedImage encodedImage, int length, @Nullable QualityInfo qualityInfo);
}
