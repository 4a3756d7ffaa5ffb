/*
 * Declares an empty annotation type applied bare, without any arguments.
 */
package com.facebook.graphql.calls;

public @interface NewsFeedPreferencesTypeFilter {
}
