/*
 * Declares a Guice binding annotation, kept at runtime, that distinguishes otherwise identical
 * bindings of one type.
 */
package com.facebook.mobileconfig.listener

import com.google.inject.BindingAnnotation
import java.lang.annotation.RetentionPolicy

@BindingAnnotation
@java.lang.annotation.Retention(RetentionPolicy.RUNTIME)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation public class SessionlessGkListener
