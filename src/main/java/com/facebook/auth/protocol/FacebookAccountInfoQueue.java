/*
 * A runtime-retained Guice qualifier, also tagged as a BlueService queue annotation, for choosing
 * a specific binding.
 */
package com.facebook.auth.protocol;

import com.facebook.fbservice.service.BlueServiceQueueAnnotation;
import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BlueServiceQueueAnnotation
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface FacebookAccountInfoQueue {
}
