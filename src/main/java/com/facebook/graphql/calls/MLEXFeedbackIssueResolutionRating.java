/*
 * Declares a marker annotation carrying no elements or retention policy.
 */
package com.facebook.graphql.calls;

public @interface MLEXFeedbackIssueResolutionRating {
}
