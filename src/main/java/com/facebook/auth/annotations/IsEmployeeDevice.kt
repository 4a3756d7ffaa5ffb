/*
 * Guice binding qualifier, runtime-retained for reflective lookup and also tagged with TargetType.
 */
package com.facebook.auth.annotations

import com.facebook.inject.TargetType
import com.google.inject.BindingAnnotation

@BindingAnnotation
@Retention(AnnotationRetention.RUNTIME)
@TargetType
public annotation class IsEmployeeDevice
