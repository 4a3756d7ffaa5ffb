/*
 * Empty annotation type, no elements, no target or retention settings.
 */
package com.facebook.graphql.calls;

public @interface StoryChannelPublishState {
}
