/*
 * Guice binding annotation qualifying an injected dependency; retained in class files only.
 */
package com.facebook.base.lwperf.qpl;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.CLASS)
public @interface StartupQPL {}
