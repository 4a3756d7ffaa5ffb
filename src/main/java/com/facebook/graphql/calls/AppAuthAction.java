/*
 * Declares a marker annotation with no elements or target restriction.
 */
package com.facebook.graphql.calls;

public @interface AppAuthAction {
}
