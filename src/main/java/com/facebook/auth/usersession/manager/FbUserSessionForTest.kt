/*
 * Binding annotation, kept at runtime, that tells apart injection bindings of one type.
 */
package com.facebook.auth.usersession.manager

import com.facebook.inject.TargetType
import com.google.inject.BindingAnnotation

@BindingAnnotation
@Retention(AnnotationRetention.RUNTIME)
@TargetType
public annotation class FbUserSessionForTest
