/*
 * Element-free annotation type; default retention hides it from reflection.
 */
package com.facebook.graphql.calls;

public @interface TalentShowAuditionVoteSourceType {
}
