/*
 * Typed mutation string that binds the mutation to its tree model class and to type tag
 * -1651700387, the same tag the model checks in debug builds, and passes the remaining name
 * strings and ids to TypedGraphQLMutationString.
 */
package com.facebook.growth.sem.graphql;

import com.facebook.graphql.query.TypedGraphQLMutationString;

public class UserSemResTrackingMutations$UserSemResTrackingMutationString extends TypedGraphQLMutationString<UserSemResTrackingMutationsInterfaces$UserSemResTrackingMutation> {
    public UserSemResTrackingMutations$UserSemResTrackingMutationString() {
        super(UserSemResTrackingMutationsModels$UserSemResTrackingMutationTreeModel.class, -1651700387, 2643266909L, "UserSemResTrackingMutation", "user_sem_res_tracking", "input", 2643266909L);
    }
}
