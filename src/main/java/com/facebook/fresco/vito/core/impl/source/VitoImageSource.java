/*
 * Extends ImageSource with the two operations the core needs: deriving the image request for given
 * options, which may be null, and producing a supplier of image data sources. SingleImageSource
 * and EmptyImageSource both implement it, and both report a missing request as a failed data
 * source rather than returning null.
 */
package com.facebook.fresco.vito.core.impl.source;

import androidx.annotation.Nullable;

import com.facebook.common.internal.Supplier;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.fresco.vito.core.ImagePipelineUtils;
import com.facebook.fresco.vito.options.ImageOptions;
import com.facebook.fresco.vito.source.ImageSource;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.STRICT)
public interface VitoImageSource extends ImageSource {
  @Nullable
  ImageRequest a(ImagePipelineUtils utils, ImageOptions options);

  Supplier<DataSource<CloseableReference<CloseableImage>>> a(
      ImagePipeline pipeline,
      ImagePipelineUtils utils,
      ImageOptions options,
      @Nullable Object callerContext,
      @Nullable RequestListener listener,
      String uiComponentId);
}
