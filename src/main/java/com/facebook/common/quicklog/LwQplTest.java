/*
 * Declares a marker annotation with no elements, kept at runtime and marked as a Guice binding
 * annotation, so it can separate bindings of one type.
 */
package com.facebook.common.quicklog;

import com.facebook.infer.annotation.Nullsafe;
import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
@Nullsafe(Nullsafe.Mode.LOCAL)
public @interface LwQplTest {}
