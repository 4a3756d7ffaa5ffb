/*
 * Empty annotation type with no elements, applied without any arguments.
 */
package com.facebook.graphql.calls;

public @interface MLEXFeedbackIssueStatus {
}
