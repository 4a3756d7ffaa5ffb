package com.facebook.auth.annotations

import com.google.inject.BindingAnnotation

/**
 * Annotation used to inject Boolean indicating whether the currently logged in user is a partial
 * account.
 */
@BindingAnnotation
@Retention(AnnotationRetention.RUNTIME)
public annotation class IsPartialAccount
