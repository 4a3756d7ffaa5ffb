/*
 * Guice binding qualifier, kept at runtime, that marks one injected binding.
 */
package com.facebook.common.network

import com.google.inject.BindingAnnotation

@BindingAnnotation
@Retention(AnnotationRetention.RUNTIME)
annotation class IsConnectionQualityTracingEnabled
