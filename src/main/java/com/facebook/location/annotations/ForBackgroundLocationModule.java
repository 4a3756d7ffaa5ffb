/*
 * Guice binding qualifier with CLASS retention, so it is not visible to runtime reflection.
 */
package com.facebook.location.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.CLASS)
public @interface ForBackgroundLocationModule {}
