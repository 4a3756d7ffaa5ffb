/*
 * Declares a runtime-retained Guice binding annotation that marks one binding apart from others of
 * its type.
 */
package com.facebook.mobileconfig.metadata

import com.google.inject.BindingAnnotation
import java.lang.annotation.RetentionPolicy

@BindingAnnotation
@java.lang.annotation.Retention(RetentionPolicy.RUNTIME)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation public class OTAAddedOnlyParamsMapV4
