/*
 * Runtime-retained binding annotation that distinguishes injected bindings sharing one type.
 */
package com.facebook.auth.viewercontext

import com.google.inject.BindingAnnotation

@BindingAnnotation
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewerContextManagerForContext
