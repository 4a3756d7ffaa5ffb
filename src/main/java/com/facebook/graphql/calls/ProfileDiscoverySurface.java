/*
 * Marker annotation type, no elements, applicable to any declaration kind.
 */
package com.facebook.graphql.calls;

public @interface ProfileDiscoverySurface {
}
