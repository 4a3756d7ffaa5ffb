package com.facebook.quicklog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks an int as one of the ExtraKey metadata keys. */
@Retention(RetentionPolicy.SOURCE)
public @interface ExtraKeyEnum {}
