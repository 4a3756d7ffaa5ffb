/*
 * Source-retained marker for int removal reasons; it is not kept in compiled classes.
 */
package com.facebook.storage.config.eviction;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EvictionListener$RemoveReason {
}
