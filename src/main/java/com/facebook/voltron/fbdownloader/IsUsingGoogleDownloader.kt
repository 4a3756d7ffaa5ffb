/*
 * Defines an injection binding annotation with binary retention, invisible at runtime.
 */
package com.facebook.voltron.fbdownloader

import com.google.inject.BindingAnnotation
import kotlin.annotation.AnnotationRetention

@BindingAnnotation
@Retention(AnnotationRetention.BINARY)
annotation class IsUsingGoogleDownloader
