/*
 * Empty annotation type: no elements, no @Target, default retention only.
 */
package com.facebook.graphql.calls;

public @interface AdObjectiveCall {
}
