/*
 * Builds an immutable AvatarStoryTextFormatNotification model with one nested object of type
 * GraphQLTextFormatMetadata. Each build path creates a helper for this instance, or for null when
 * isValidGraphServicesJNIModel() is false. It then adds the object field and passes the helper to
 * GraphQLModelHelper. No finish call sits between the field and build here. buildModel and
 * buildModelCopy run the same steps and differ only in build versus buildCopy.
 */
package com.facebook.graphql.model;

import common.AvatarStoryTextFormatNotificationHelper;
import common.GraphQLModel;
import common.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * The typeTag -810537851 must equal the last argument of both build calls.
 */
@ModelIdentity(typeTag = -810537851)
@GeneratedGraphQL
public final class GraphQLAvatarStoryTextFormatNotification extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLAvatarStoryTextFormatNotification(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModel() {
        GraphQLAvatarStoryTextFormatNotification graphQLAvatarStoryTextFormatNotification;
        // A model that fails the JNI validity check gives the helper null rather than itself.
        if (!isValidGraphServicesJNIModel()) {
            graphQLAvatarStoryTextFormatNotification = null;
        } else {
            graphQLAvatarStoryTextFormatNotification = this;
        }
        AvatarStoryTextFormatNotificationHelper avatarStoryTextFormatNotificationHelper = new AvatarStoryTextFormatNotificationHelper(graphQLAvatarStoryTextFormatNotification);
        // Elsewhere in this package, the last argument of addObjectField equals the child class's
        // @ModelIdentity typeTag, so check GraphQLTextFormatMetadata before changing 1670815897.
        GraphQLModelHelper.addObjectField(avatarStoryTextFormatNotificationHelper, this, GraphQLTextFormatMetadata.class, -1071752347, 1670815897);
        return GraphQLModelHelper.build(avatarStoryTextFormatNotificationHelper, GraphQLAvatarStoryTextFormatNotification.class, "AvatarStoryTextFormatNotification", -810537851);
    }

    /**
     * Repeats the object-field step of buildModel with the same class and numbers, then calls
     * buildCopy, so the two must be edited together.
     */
    @Override
    public final BaseModelWithTree buildModelCopy() {
        GraphQLAvatarStoryTextFormatNotification graphQLAvatarStoryTextFormatNotification;
        if (!isValidGraphServicesJNIModel()) {
            graphQLAvatarStoryTextFormatNotification = null;
        } else {
            graphQLAvatarStoryTextFormatNotification = this;
        }
        AvatarStoryTextFormatNotificationHelper avatarStoryTextFormatNotificationHelper = new AvatarStoryTextFormatNotificationHelper(graphQLAvatarStoryTextFormatNotification);
        GraphQLModelHelper.addObjectField(avatarStoryTextFormatNotificationHelper, this, GraphQLTextFormatMetadata.class, -1071752347, 1670815897);
        return GraphQLModelHelper.buildCopy(avatarStoryTextFormatNotificationHelper, GraphQLAvatarStoryTextFormatNotification.class, "AvatarStoryTextFormatNotification", -810537851);
    }

    /**
     * The fixed name matches the string that both build calls pass.
     */
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "AvatarStoryTextFormatNotification";
    }
}
