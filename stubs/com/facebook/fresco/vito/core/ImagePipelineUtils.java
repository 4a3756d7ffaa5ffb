// Stand-in for the image library's builder of the pipeline request for an image view's options.
package com.facebook.fresco.vito.core;

import com.facebook.fresco.vito.options.ImageOptions;
import com.facebook.imagepipeline.request.ImageRequest;

import javax.annotation.Nullable;

public interface ImagePipelineUtils {
  @Nullable
  ImageRequest a(ImageRequest imageRequest, ImageOptions imageOptions);
}
