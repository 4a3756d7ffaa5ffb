package com.facebook.auth.annotations

import com.google.inject.BindingAnnotation

/**
 * Annotation to inject Boolean denoting whether app requests session cookies along with auth
 */
@BindingAnnotation
@Retention(AnnotationRetention.RUNTIME)
public annotation class ShouldRequestSessionCookiesWithAuth
