/*
 * Marker annotation type with no elements, retained at CLASS level.
 */
package com.facebook.graphql.calls;

public @interface MontageDirectActionEnum {
}
