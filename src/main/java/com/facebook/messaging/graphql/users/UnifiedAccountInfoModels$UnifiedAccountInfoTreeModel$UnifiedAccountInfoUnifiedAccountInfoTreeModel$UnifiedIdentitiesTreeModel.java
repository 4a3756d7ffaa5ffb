/*
 * Reads one unified identity's id, name, username and three profile pictures out of a
 * BaseTreeModel. Each string getter passes a fixed integer field key to getStringValue. Each
 * picture getter passes its own field key, ProfilePhotoInfoTreeModel.class and the tag 1679342960
 * to getTreeValue, then casts the result. UnifiedAccountInfoUnifiedAccountInfoTreeModel returns
 * lists of this class.
 */
package com.facebook.messaging.graphql.users;

import com.facebook.common.build.BuildConstants;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphservice.modelutil.BaseTreeModel;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.MethodMeta;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1013063400)
public final class UnifiedAccountInfoModels$UnifiedAccountInfoTreeModel$UnifiedAccountInfoUnifiedAccountInfoTreeModel$UnifiedIdentitiesTreeModel extends BaseTreeModel
implements UnifiedAccountInfoInterfaces$UnifiedAccountInfo$UnifiedAccountInfoUnifiedAccountInfo$UnifiedIdentities
{
    @DoNotStrip
    private UnifiedAccountInfoModels$UnifiedAccountInfoTreeModel$UnifiedAccountInfoUnifiedAccountInfoTreeModel$UnifiedIdentitiesTreeModel(int i, @Nullable int[] iArr) {
        super(i, iArr);
        if (BuildConstants.isDebugBuild()) {
            TreeJNI.checkTypeTag(i, -1013063400);
        }
    }

    @Override
    @Nullable
    @ImmutableGetter
    @MethodMeta(constantTypes = "I", constantValues = "3355")
    public final String getId() {
        // Each string getter records in @MethodMeta the same key it passes to getStringValue, here
        // 3355, and each result is @Nullable.
        return getStringValue(3355);
    }

    @Override
    @Nullable
    @ImmutableGetter
    @MethodMeta(constantTypes = "I", constantValues = "1357418199")
    public final String getName() {
        return getStringValue(1357418199);
    }

    @Override
    @Nullable
    @ImmutableGetter
    @MethodMeta(constantTypes = "I", constantValues = "3373707")
    public final String getUsername() {
        return getStringValue(3373707);
    }

    @Override
    @Nullable
    @ImmutableGetter
    @MethodMeta(constantTypes = "II", constantValues = "-1058332932:1679342960")
    public final ProfilePicturesInterfaces$ProfilePhotoInfo getLargeProfilePicture() {
        // 1679342960 is the @ModelIdentity typeTag of ProfilePhotoInfoTreeModel and also the
        // second value in this getter's @MethodMeta. The medium and small getters differ from this
        // one only in their field key.
        return (ProfilePicturesModels$ProfilePhotoInfoTreeModel) getTreeValue(-1058332932, ProfilePicturesModels$ProfilePhotoInfoTreeModel.class, 1679342960);
    }

    @Override
    @Nullable
    @ImmutableGetter
    @MethodMeta(constantTypes = "II", constantValues = "1372341280:1679342960")
    public final ProfilePicturesInterfaces$ProfilePhotoInfo getMediumProfilePicture() {
        return (ProfilePicturesModels$ProfilePhotoInfoTreeModel) getTreeValue(1372341280, ProfilePicturesModels$ProfilePhotoInfoTreeModel.class, 1679342960);
    }

    @Override
    @Nullable
    @ImmutableGetter
    @MethodMeta(constantTypes = "II", constantValues = "-1065138896:1679342960")
    public final ProfilePicturesInterfaces$ProfilePhotoInfo getSmallProfilePicture() {
        return (ProfilePicturesModels$ProfilePhotoInfoTreeModel) getTreeValue(-1065138896, ProfilePicturesModels$ProfilePhotoInfoTreeModel.class, 1679342960);
    }
}
