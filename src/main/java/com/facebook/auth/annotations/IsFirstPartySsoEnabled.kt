/*
 * Guice binding qualifier, retained at runtime so injection can distinguish this binding.
 */
package com.facebook.auth.annotations

import com.google.inject.BindingAnnotation

@BindingAnnotation
@Retention(AnnotationRetention.RUNTIME)
public annotation class IsFirstPartySsoEnabled
