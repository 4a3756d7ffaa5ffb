/*
 * Empty annotation type, applicable without arguments to any declaration kind.
 */
package com.facebook.graphql.calls;

public @interface GemstoneUsersSortOrder {
}
