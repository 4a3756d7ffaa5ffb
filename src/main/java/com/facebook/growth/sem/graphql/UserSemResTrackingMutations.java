/*
 * Entry point for the mutation, where getMutationString builds and returns a new mutation string
 * object on each call.
 */
package com.facebook.growth.sem.graphql;

import com.facebook.graphql.modelutil.GeneratedGraphQL;

@GeneratedGraphQL
public final class UserSemResTrackingMutations {
    public static UserSemResTrackingMutations$UserSemResTrackingMutationString getMutationString() {
        return new UserSemResTrackingMutations$UserSemResTrackingMutationString();
    }
}
