/*
 * Annotation with no members that marks the reason argument of onRemove.
 */
package com.facebook.compactdisk.current;

public @interface DiskCacheEvents$RemoveReason {}
