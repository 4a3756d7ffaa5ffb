/*
 * Declares a Guice binding annotation with runtime retention, so injection can tell this binding
 * from others sharing its type.
 */
package com.facebook.mobileconfig.metadata

import com.google.inject.BindingAnnotation
import java.lang.annotation.RetentionPolicy

@BindingAnnotation
@java.lang.annotation.Retention(RetentionPolicy.RUNTIME)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation public class OTAAddedOnlyParamsMapV4ForAdAccountID
