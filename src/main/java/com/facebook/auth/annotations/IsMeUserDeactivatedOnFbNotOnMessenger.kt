/*
 * Guice binding qualifier, retained at runtime to separate this binding from others.
 */
package com.facebook.auth.annotations

import com.google.inject.BindingAnnotation

@BindingAnnotation
@Retention(AnnotationRetention.RUNTIME)
public annotation class IsMeUserDeactivatedOnFbNotOnMessenger
