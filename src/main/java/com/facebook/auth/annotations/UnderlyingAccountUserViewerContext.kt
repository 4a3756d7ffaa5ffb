package com.facebook.auth.annotations

import com.facebook.inject.TargetType
import com.google.inject.BindingAnnotation

/** Viewer context of the underlying account user. */
@BindingAnnotation
@Retention(AnnotationRetention.RUNTIME)
@TargetType
public annotation class UnderlyingAccountUserViewerContext
