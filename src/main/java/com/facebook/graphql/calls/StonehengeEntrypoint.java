/*
 * Marker annotation without elements; applied bare with no argument list.
 */
package com.facebook.graphql.calls;

public @interface StonehengeEntrypoint {
}
