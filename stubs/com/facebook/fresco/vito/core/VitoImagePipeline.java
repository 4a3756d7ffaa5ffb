// Stand-in for the image library's image view pipeline: fetches and decodes the image of a source.
package com.facebook.fresco.vito.core;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.fresco.vito.options.ImageOptions;
import com.facebook.fresco.vito.source.ImageSource;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.listener.RequestListener;

import javax.annotation.Nullable;

public interface VitoImagePipeline {
  DataSource<CloseableReference<CloseableImage>> a(
      ImageSource imageSource,
      ImageOptions imageOptions,
      @Nullable Object callerContext,
      @Nullable RequestListener requestListener,
      String uiComponentId);
}
