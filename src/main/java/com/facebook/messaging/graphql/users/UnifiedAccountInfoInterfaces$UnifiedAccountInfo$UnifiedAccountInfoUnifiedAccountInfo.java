/*
 * Generated GraphQL interface whose one method returns the account's identities as an immutable
 * list declared non-null. The element type is a wildcard, so a tree model can return a list of its
 * concrete UnifiedIdentitiesTreeModel class.
 */
package com.facebook.messaging.graphql.users;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.modelutil.GraphQLModel;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

@GeneratedGraphQL
@ThreadSafe
public interface UnifiedAccountInfoInterfaces$UnifiedAccountInfo$UnifiedAccountInfoUnifiedAccountInfo extends GraphQLModel {
    @Nonnull
    ImmutableList<? extends UnifiedAccountInfoInterfaces$UnifiedAccountInfo$UnifiedAccountInfoUnifiedAccountInfo$UnifiedIdentities> getUnifiedIdentities();
}
