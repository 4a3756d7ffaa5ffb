/*
 * Binding annotation for Guice, kept at runtime, that qualifies an injected binding.
 */
package com.facebook.common.random

import com.google.inject.BindingAnnotation

@BindingAnnotation
@Retention(AnnotationRetention.RUNTIME)
annotation class InsecureRandom
