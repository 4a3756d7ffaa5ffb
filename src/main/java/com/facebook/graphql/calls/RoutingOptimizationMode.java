/*
 * Declares a marker annotation carrying no elements when applied anywhere.
 */
package com.facebook.graphql.calls;

public @interface RoutingOptimizationMode {
}
