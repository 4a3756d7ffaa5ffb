/*
 * Declares an empty annotation type with no target or retention.
 */
package com.facebook.graphql.calls;

public @interface GemstoneInterestedInOptions {
}
