/*
 * Empty annotation type whose retention defaults to CLASS, not RUNTIME.
 */
package com.facebook.graphql.calls;

public @interface AlohaPerOwnerProximityDetectionStatus {
}
