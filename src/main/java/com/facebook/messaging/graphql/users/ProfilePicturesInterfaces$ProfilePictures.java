/*
 * Empty generated GraphQL interface. InstagramMessagingActor and UnifiedIdentities extend it but
 * gain no methods from it.
 */
package com.facebook.messaging.graphql.users;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.modelutil.GraphQLModel;

import javax.annotation.concurrent.ThreadSafe;

@GeneratedGraphQL
@ThreadSafe
public interface ProfilePicturesInterfaces$ProfilePictures extends GraphQLModel {
}
