/*
 * Empty marker annotation; usages are written bare, without parentheses arguments.
 */
package com.facebook.graphql.calls;

public @interface BoostedComponentStarRatingValues {
}
