/*
 * Marker annotation type; no elements, so nothing is passed at use.
 */
package com.facebook.graphql.calls;

public @interface GroupEnforcedContentFeedbackTag {
}
