package com.facebook.mobileconfig.metadata;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * OTA Added Params Map for given Admin Id
 */
@Retention(RetentionPolicy.RUNTIME)
@BindingAnnotation
public @interface OTAAddedParamsMapForAdminID {
}
