package com.facebook.fos.headwind.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-only marker annotation; it is absent from class files at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HeadwindUserSignalType {}
