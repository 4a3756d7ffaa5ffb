/*
 * Declares an empty annotation type kept only in source, never compiled in.
 */
package com.bratetor.auth.models;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BrateTorAuthPurpose {
}
