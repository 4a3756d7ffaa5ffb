/*
 * Element-free annotation type; default retention keeps it out of reflection.
 */
package com.facebook.graphql.calls;

public @interface MLEXFeedbackIssueCallSite {
}
