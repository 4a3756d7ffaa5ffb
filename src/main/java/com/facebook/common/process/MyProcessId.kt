/*
 * Runtime-retained Guice binding annotation that qualifies one injected binding.
 */
package com.facebook.common.process

import com.google.inject.BindingAnnotation

@BindingAnnotation
@Retention(AnnotationRetention.RUNTIME)
annotation class MyProcessId
