/*
 * Declares an empty annotation that exists only in source, not in compiled output.
 */
package com.galbevex.mci;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MCIDatabaseType {
}
