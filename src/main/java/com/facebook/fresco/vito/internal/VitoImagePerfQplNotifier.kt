package com.facebook.fresco.vito.internal

import android.app.Application
import com.facebook.fresco.ui.common.ImageLoadStatus
import com.facebook.fresco.ui.common.ImagePerfData
import com.facebook.fresco.ui.common.ImagePerfDataListener
import com.facebook.fresco.ui.common.VisibilityState
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.kinject.Lazy
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL

/** Hands the perf data of each image load to the app's image loggers. */
@ScopedOn(Application::class)
class VitoImagePerfQplNotifier @Inject constructor(private val kinjector: KInjector) :
    ImagePerfDataListener {
  private val imageLoggers: Lazy<ImagePerfDataListener> =
      ApplicationScope.getLazy(UL.id.imageLoggerWrapper)

  override fun a(imagePerfData: ImagePerfData, imageLoadStatus: ImageLoadStatus) {
    imageLoggers.get().a(imagePerfData, imageLoadStatus)
  }

  override fun a(imagePerfData: ImagePerfData, visibilityState: VisibilityState) {
    imageLoggers.get().a(imagePerfData, visibilityState)
  }
}
