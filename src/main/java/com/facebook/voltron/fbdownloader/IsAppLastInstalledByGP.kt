/*
 * Declares a binding annotation for injection, stored with binary retention only.
 */
package com.facebook.voltron.fbdownloader

import com.google.inject.BindingAnnotation
import kotlin.annotation.AnnotationRetention

@BindingAnnotation
@Retention(AnnotationRetention.BINARY)
annotation class IsAppLastInstalledByGP
