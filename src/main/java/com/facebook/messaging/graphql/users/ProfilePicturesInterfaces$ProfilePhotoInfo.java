/*
 * Generated GraphQL interface for one profile picture, giving an int size and a nullable URI.
 * ProfilePhotoInfoTreeModel implements it by reading both from its tree.
 */
package com.facebook.messaging.graphql.users;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.modelutil.GraphQLModel;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

@GeneratedGraphQL
@ThreadSafe
public interface ProfilePicturesInterfaces$ProfilePhotoInfo extends GraphQLModel {
    int getSize();

    @Nullable
    String getUri();
}
