/*
 * Declares a Guice binding annotation, retained at runtime, so a binding of a shared type can be
 * requested by it.
 */
package com.facebook.mobileconfig.metadata

import com.google.inject.BindingAnnotation
import java.lang.annotation.RetentionPolicy

@BindingAnnotation
@java.lang.annotation.Retention(RetentionPolicy.RUNTIME)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation public class OTAAddedParamsMapV4ForAdAccountID
