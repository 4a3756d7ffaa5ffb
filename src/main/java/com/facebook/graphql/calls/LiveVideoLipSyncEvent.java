/*
 * Declares an empty annotation type usable bare on any declaration.
 */
package com.facebook.graphql.calls;

public @interface LiveVideoLipSyncEvent {
}
