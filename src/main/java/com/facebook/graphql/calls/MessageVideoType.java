/*
 * Marker annotation type with no elements and no target restriction.
 */
package com.facebook.graphql.calls;

public @interface MessageVideoType {
}
