/*
 * Empty generated GraphQL interface. Its tree model, UnifiedAccountInfoTreeModel, adds no getters
 * either.
 */
package com.facebook.messaging.graphql.users;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.modelutil.GraphQLModel;

import javax.annotation.concurrent.ThreadSafe;

@GeneratedGraphQL
@ThreadSafe
public interface UnifiedAccountInfoInterfaces$UnifiedAccountInfo extends GraphQLModel {
}
