/*
 * Forwards image display and release requests for a target View to VitoViewImpl2.
 */
package com.facebook.fresco.vito.view

import android.view.View
import com.facebook.fresco.vito.listener.ImageListener
import com.facebook.fresco.vito.options.ImageOptions
import com.facebook.fresco.vito.source.ImageSource
import com.facebook.fresco.vito.view.impl.VitoViewImpl2

object VitoView {
  interface Implementation

  /**
   * Both overloads are named a. This one shows imageSource with imageOptions in target.
   */
  @JvmStatic
  fun a(
      imageSource: ImageSource,
      imageOptions: ImageOptions,
      callerContext: Any?,
      listener: ImageListener?,
      target: View
  ) {
    VitoViewImpl2.show(imageSource, imageOptions, callerContext, listener, null, target)
  }

  @JvmStatic
  fun a(target: View) {
    VitoViewImpl2.release(target)
  }
}
