/*
 * Declares an annotation type with no elements and default retention, so it is not visible at
 * runtime.
 */
package com.facebook.inject;

public @interface KeyType {
}
