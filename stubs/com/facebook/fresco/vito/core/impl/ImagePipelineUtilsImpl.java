// Stand-in for the image library's request builder of the image view: a request with no source URI has nothing to fetch.
package com.facebook.fresco.vito.core.impl;

import com.facebook.fresco.vito.core.ImagePipelineUtils;
import com.facebook.fresco.vito.options.ImageOptions;
import com.facebook.imagepipeline.request.ImageRequest;

import javax.annotation.Nullable;

public class ImagePipelineUtilsImpl implements ImagePipelineUtils {
  @Override
  @Nullable
  public ImageRequest a(ImageRequest imageRequest, ImageOptions imageOptions) {
    return imageRequest.e == null || imageRequest.e.toString().isEmpty() ? null : imageRequest;
  }
}
