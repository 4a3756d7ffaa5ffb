/*
 * Declares an annotation with no elements and only default retention.
 */
package com.facebook.graphql.calls;

public @interface GroupEnforcedContentFeedback {
}
