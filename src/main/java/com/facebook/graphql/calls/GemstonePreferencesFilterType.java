/*
 * Element-free annotation; default CLASS retention keeps it from reflection.
 */
package com.facebook.graphql.calls;

public @interface GemstonePreferencesFilterType {
}
