/*
 * Declares an empty annotation usable on any declaration without arguments.
 */
package com.facebook.graphql.calls;

public @interface TalentShowAuditionVoteType {
}
