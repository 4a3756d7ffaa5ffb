package com.facebook.auth.annotations

import com.facebook.inject.TargetType
import com.google.inject.BindingAnnotation

/**
 * Annotation used to inject Boolean indicating whether the currently logged in user is a work user
 */
@BindingAnnotation
@Retention(AnnotationRetention.RUNTIME)
@TargetType
public annotation class IsMeUserAWorkUser
