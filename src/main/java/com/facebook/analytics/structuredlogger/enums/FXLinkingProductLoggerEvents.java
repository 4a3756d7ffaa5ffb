package com.facebook.analytics.structuredlogger.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a String that holds a fxcal_linking_product event name, e.g. "native_auth_success". */
@Retention(RetentionPolicy.SOURCE)
public @interface FXLinkingProductLoggerEvents {}
