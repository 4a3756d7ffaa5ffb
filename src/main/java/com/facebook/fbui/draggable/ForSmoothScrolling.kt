/*
 * Module-internal Guice binding annotation, kept at runtime, that qualifies an injected binding.
 */
package com.facebook.fbui.draggable

import com.google.inject.BindingAnnotation

@BindingAnnotation
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ForSmoothScrolling
