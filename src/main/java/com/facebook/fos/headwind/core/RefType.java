package com.facebook.fos.headwind.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Ref types read by readString: 0 constant, 1 slot, 2 output.
 */
@Retention(RetentionPolicy.SOURCE)
@interface RefType {}
