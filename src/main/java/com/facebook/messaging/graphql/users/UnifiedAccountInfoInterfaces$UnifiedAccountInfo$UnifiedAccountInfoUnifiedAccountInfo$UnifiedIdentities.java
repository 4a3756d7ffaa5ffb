/*
 * Generated GraphQL interface for one identity in a unified account. It declares nullable id,
 * name, type name and username strings, plus small, medium and large ProfilePhotoInfo pictures,
 * each of which may be null. Its parents InstagramMessagingActor and ProfilePictures add no
 * methods of their own.
 */
package com.facebook.messaging.graphql.users;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.modelutil.GraphQLModel;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

@GeneratedGraphQL
@ThreadSafe
public interface UnifiedAccountInfoInterfaces$UnifiedAccountInfo$UnifiedAccountInfoUnifiedAccountInfo$UnifiedIdentities extends GraphQLModel, InstagramMessagingActorInterfaces$InstagramMessagingActor, ProfilePicturesInterfaces$ProfilePictures {
    @Nullable
    String getId();

    @Nullable
    String getName();

    @Nullable
    String getTypeName();

    @Nullable
    String getUsername();

    @Nullable
    ProfilePicturesInterfaces$ProfilePhotoInfo getSmallProfilePicture();

    @Nullable
    ProfilePicturesInterfaces$ProfilePhotoInfo getMediumProfilePicture();

    @Nullable
    ProfilePicturesInterfaces$ProfilePhotoInfo getLargeProfilePicture();
}
