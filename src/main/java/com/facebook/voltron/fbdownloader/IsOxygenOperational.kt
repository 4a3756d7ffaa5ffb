/*
 * Marks injection bindings with an annotation kept in bytecode but not loaded for reflection.
 */
package com.facebook.voltron.fbdownloader

import com.google.inject.BindingAnnotation
import kotlin.annotation.AnnotationRetention

@BindingAnnotation
@Retention(AnnotationRetention.BINARY)
annotation class IsOxygenOperational
