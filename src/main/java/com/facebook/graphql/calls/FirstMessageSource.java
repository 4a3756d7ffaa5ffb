/*
 * Marker annotation with no elements, carrying no values when applied.
 */
package com.facebook.graphql.calls;

public @interface FirstMessageSource {
}
