package com.meta.images.instrumentation

import com.facebook.fresco.ui.common.ImageLoadStatus
import com.facebook.fresco.ui.common.ImagePerfData
import com.facebook.fresco.ui.common.VisibilityState

interface ImageLoggerInterface {
  fun onImageLoadStatusUpdated(imagePerfData: ImagePerfData, imageLoadStatus: ImageLoadStatus)

  fun onImageVisibilityUpdated(imagePerfData: ImagePerfData, visibilityState: VisibilityState)
}
