/*
 * Guice binding qualifier, retained at runtime to tell this binding apart.
 */
package com.facebook.auth.annotations

import com.google.inject.BindingAnnotation

@BindingAnnotation
@Retention(AnnotationRetention.RUNTIME)
public annotation class ShouldUseWorkLogin
