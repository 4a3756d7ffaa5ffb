/*
 * Declares a runtime-retained Guice binding annotation that lets injection pick this binding over
 * others of an equal type.
 */
package com.facebook.mobileconfig.metadata

import com.google.inject.BindingAnnotation
import java.lang.annotation.RetentionPolicy

@BindingAnnotation
@java.lang.annotation.Retention(RetentionPolicy.RUNTIME)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation public class OTAAddedOnlyParamsMapV4ForPageID
