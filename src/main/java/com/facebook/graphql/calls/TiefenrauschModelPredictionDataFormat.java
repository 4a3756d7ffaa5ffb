/*
 * Declares an element-free annotation retained only at default CLASS level.
 */
package com.facebook.graphql.calls;

public @interface TiefenrauschModelPredictionDataFormat {
}
