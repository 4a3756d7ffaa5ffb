/*
 * Holder class annotated GeneratedGraphQL that declares no members of its own.
 */
package com.facebook.growth.sem.graphql;

import com.facebook.graphql.modelutil.GeneratedGraphQL;

@GeneratedGraphQL
public class UserSemResTrackingMutationsModels {
}
