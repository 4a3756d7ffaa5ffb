/*
 * Guice binding qualifier with TargetType, retained at runtime for reflective matching.
 */
package com.facebook.auth.annotations

import com.facebook.inject.TargetType
import com.google.inject.BindingAnnotation

@BindingAnnotation
@Retention(AnnotationRetention.RUNTIME)
@TargetType
public annotation class LoggedInUserId
