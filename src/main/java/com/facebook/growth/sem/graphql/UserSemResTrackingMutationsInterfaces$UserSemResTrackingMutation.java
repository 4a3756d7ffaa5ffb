/*
 * Result interface for the mutation that extends GraphQLModel without adding methods, and the tree
 * model class implements it.
 */
package com.facebook.growth.sem.graphql;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.modelutil.GraphQLModel;

import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
@GeneratedGraphQL
public interface UserSemResTrackingMutationsInterfaces$UserSemResTrackingMutation extends GraphQLModel {
}
