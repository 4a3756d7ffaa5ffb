package com.facebook.fos.headwind.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-only marker for error code ints; absent from class files.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HeadwindErrorCode {}
