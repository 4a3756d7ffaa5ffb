/*
 * Marker annotation with no elements, so usages take no arguments.
 */
package com.facebook.graphql.calls;

public @interface AdsApiLeadGenContextContentStyle {
}
