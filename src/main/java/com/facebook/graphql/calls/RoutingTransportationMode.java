/*
 * Empty annotation type; no @Target, so any declaration may use it.
 */
package com.facebook.graphql.calls;

public @interface RoutingTransportationMode {
}
