/*
 * Runtime-retained Guice binding annotation for qualifying which binding an injection point
 * receives.
 */
package com.facebook.user.gender

import com.google.inject.BindingAnnotation
import kotlin.annotation.AnnotationRetention

@BindingAnnotation
@Retention(AnnotationRetention.RUNTIME)
annotation class UserGender
