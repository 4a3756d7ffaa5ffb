/*
 * Provides a binding annotation for injection whose retention is limited to class files.
 */
package com.facebook.voltron.fbdownloader

import com.google.inject.BindingAnnotation
import kotlin.annotation.AnnotationRetention

@BindingAnnotation
@Retention(AnnotationRetention.BINARY)
annotation class IsPlayStoreFound
