/*
 * Declares an annotation type with no elements and default retention.
 */
package com.facebook.graphql.calls;

public @interface MfsFinancialHomeEntryPoint {
}
