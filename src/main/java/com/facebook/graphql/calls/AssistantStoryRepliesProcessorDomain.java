/*
 * Element-free annotation type; applying it attaches no data at all.
 */
package com.facebook.graphql.calls;

public @interface AssistantStoryRepliesProcessorDomain {
}
