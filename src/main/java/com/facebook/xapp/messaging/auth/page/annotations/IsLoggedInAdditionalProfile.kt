/*
 * Marks injection bindings with a runtime-visible Guice binding annotation.
 */
package com.facebook.xapp.messaging.auth.page.annotations

import com.google.inject.BindingAnnotation

@BindingAnnotation @Retention(AnnotationRetention.RUNTIME) annotation class IsLoggedInAdditionalProfile
