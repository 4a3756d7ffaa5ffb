/*
 * Guice binding qualifier tagged with TargetType, retained at runtime for the injector.
 */
package com.facebook.auth.annotations

import com.facebook.inject.TargetType
import com.google.inject.BindingAnnotation

@BindingAnnotation
@Retention(AnnotationRetention.RUNTIME)
@TargetType
public annotation class UnderlyingAccountAnalyticsClaim
