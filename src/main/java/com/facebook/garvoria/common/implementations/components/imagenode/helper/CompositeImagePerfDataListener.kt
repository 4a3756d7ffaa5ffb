package com.facebook.garvoria.common.implementations.components.imagenode.helper

import com.facebook.fresco.ui.common.ImageLoadStatus
import com.facebook.fresco.ui.common.ImagePerfData
import com.facebook.fresco.ui.common.ImagePerfDataListener
import com.facebook.fresco.ui.common.VisibilityState

/** Forwards image performance data to each listener in list order. */
class CompositeImagePerfDataListener : ImagePerfDataListener {
  @JvmField val listeners: MutableList<ImagePerfDataListener> = ArrayList(2)

  override fun a(imagePerfData: ImagePerfData, imageLoadStatus: ImageLoadStatus) {
    for (listener in listeners.toList()) {
      listener.a(imagePerfData, imageLoadStatus)
    }
  }

  override fun a(imagePerfData: ImagePerfData, visibilityState: VisibilityState) {
    for (listener in listeners.toList()) {
      listener.a(imagePerfData, visibilityState)
    }
  }
}
