/*
 * Declares a binding annotation for injection, kept in class files but not visible to reflection.
 */
package com.facebook.voltron.fbdownloader

import com.google.inject.BindingAnnotation
import kotlin.annotation.AnnotationRetention

@BindingAnnotation
@Retention(AnnotationRetention.BINARY)
annotation class AppInstallerPackageName
