/*
 * Guice binding qualifier, kept at runtime so the injector can read it.
 */
package com.facebook.auth.annotations

import com.google.inject.BindingAnnotation

@BindingAnnotation
@Retention(AnnotationRetention.RUNTIME)
public annotation class AuthTokenString
