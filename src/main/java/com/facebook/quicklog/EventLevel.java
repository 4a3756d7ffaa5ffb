package com.facebook.quicklog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The detail level of a marker point: 0 is always kept, higher levels are finer. */
@Retention(RetentionPolicy.SOURCE)
public @interface EventLevel {}
