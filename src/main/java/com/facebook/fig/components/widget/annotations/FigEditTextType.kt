/*
 * Defines a parameterless annotation retained at runtime, with an empty companion object.
 */
package com.facebook.fig.components.widget.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class FigEditTextType {
  companion object
}
