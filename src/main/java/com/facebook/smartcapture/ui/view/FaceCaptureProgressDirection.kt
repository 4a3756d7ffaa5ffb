/*
 * Declares a SOURCE-retained annotation with an empty companion, absent after compilation.
 */
package com.facebook.smartcapture.ui.view

@Retention(AnnotationRetention.SOURCE)
annotation class FaceCaptureProgressDirection {
  companion object
}
