/*
 * Builds a new perf-logging controller listener on each get call. It combines the
 * awake-time-since-boot clock, a new ImagePerfState and the lazily injected notifier, so each
 * caller receives its own listener.
 */
package com.facebook.fresco.vito.internal

import com.facebook.common.internal.Supplier
import com.facebook.common.internal.Suppliers
import com.facebook.common.time.AwakeTimeSinceBootClock
import com.facebook.drawee.backends.pipeline.info.internal.ImagePerfControllerListener2
import com.facebook.fresco.ui.common.ControllerListener2
import com.facebook.fresco.ui.common.ImagePerfState
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.kinject.Lazy

internal class PerfLoggingListenerSupplier(private val notifierLazy: Lazy<VitoImagePerfQplNotifier>) : Supplier<ControllerListener2<ImageInfo>> {
  override fun get(): ControllerListener2<ImageInfo> {
    // The property is delegated to notifierLazy, so the notifier is first obtained here and not
    // when the supplier is constructed.
    val qplImagePerfNotifier: VitoImagePerfQplNotifier by notifierLazy
    // A new ImagePerfState is created per call, so listeners from separate get calls never share
    // timing state.
    return ImagePerfControllerListener2(
        AwakeTimeSinceBootClock.get(),
        ImagePerfState(),
        qplImagePerfNotifier,
        Suppliers.b)
  }
}
