/*
 * Generated GraphQL interface with no members of its own. It only joins GraphQLModel and
 * ProfilePictures, and UnifiedIdentities extends it.
 */
package com.facebook.messaging.graphql.users;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.modelutil.GraphQLModel;

import javax.annotation.concurrent.ThreadSafe;

@GeneratedGraphQL
@ThreadSafe
public interface InstagramMessagingActorInterfaces$InstagramMessagingActor extends GraphQLModel, ProfilePicturesInterfaces$ProfilePictures {
}
