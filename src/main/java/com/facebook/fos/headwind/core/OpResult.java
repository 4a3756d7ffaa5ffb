package com.facebook.fos.headwind.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks execute results: 0 continues the program, any other value ends it.
 */
@Retention(RetentionPolicy.SOURCE)
@interface OpResult {}
