/*
 * Guice binding qualifier tagged with TargetType, kept at runtime for reflective lookup.
 */
package com.facebook.auth.annotations

import com.facebook.inject.TargetType
import com.google.inject.BindingAnnotation

@BindingAnnotation
@Retention(AnnotationRetention.RUNTIME)
@TargetType
public annotation class UnderlyingAccountUserId
