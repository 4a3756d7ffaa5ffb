/*
 * Empty annotation type; no @Retention, so reflection cannot see it.
 */
package com.facebook.graphql.calls;

public @interface CommentBulkActionsType {
}
