/*
 * Guice binding qualifier, retained at runtime so injection can select this binding.
 */
package com.facebook.auth.annotations

import com.google.inject.BindingAnnotation

@BindingAnnotation
@Retention(AnnotationRetention.RUNTIME)
public annotation class ViewerContextUser
