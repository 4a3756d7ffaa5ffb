/*
 * Runtime-retained Guice binding annotation that qualifies an injected dependency.
 */
package com.facebook.analytics2.logger.annotations

import com.google.inject.BindingAnnotation

@Retention(AnnotationRetention.RUNTIME)
@BindingAnnotation
annotation class SessionScopedFF
