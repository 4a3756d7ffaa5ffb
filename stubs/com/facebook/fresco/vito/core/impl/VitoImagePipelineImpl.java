// Stand-in for the image library's image view pipeline: asks the source for its data source over the image pipeline.
package com.facebook.fresco.vito.core.impl;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSources;
import com.facebook.fresco.vito.core.ImagePipelineUtils;
import com.facebook.fresco.vito.core.VitoImagePipeline;
import com.facebook.fresco.vito.core.impl.source.VitoImageSource;
import com.facebook.fresco.vito.options.ImageOptions;
import com.facebook.fresco.vito.source.ImageSource;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.listener.RequestListener;

import javax.annotation.Nullable;

public class VitoImagePipelineImpl implements VitoImagePipeline {
  private final ImagePipeline imagePipeline;
  private final ImagePipelineUtils imagePipelineUtils;

  public VitoImagePipelineImpl(ImagePipeline imagePipeline, ImagePipelineUtils imagePipelineUtils) {
    this.imagePipeline = imagePipeline;
    this.imagePipelineUtils = imagePipelineUtils;
  }

  @Override
  public DataSource<CloseableReference<CloseableImage>> a(
      ImageSource imageSource,
      ImageOptions imageOptions,
      @Nullable Object callerContext,
      @Nullable RequestListener requestListener,
      String uiComponentId) {
    if (!(imageSource instanceof VitoImageSource)) {
      return DataSources.a(
          new IllegalArgumentException("Unsupported image source: " + imageSource));
    }
    return ((VitoImageSource) imageSource)
        .a(imagePipeline, imagePipelineUtils, imageOptions, callerContext, requestListener, uiComponentId)
        .get();
  }
}
