/*
 * Reads one profile picture's URI and size from a BaseTreeModel, each getter passing a fixed
 * integer field key to the base class. UnifiedIdentitiesTreeModel returns instances of this class
 * for its small, medium and large pictures.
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
@ModelIdentity(typeTag = 1679342960)
public final class ProfilePicturesModels$ProfilePhotoInfoTreeModel extends BaseTreeModel
implements ProfilePicturesInterfaces$ProfilePhotoInfo
{
    @DoNotStrip
    private ProfilePicturesModels$ProfilePhotoInfoTreeModel(int i, @Nullable int[] iArr) {
        super(i, iArr);
        if (BuildConstants.isDebugBuild()) {
            TreeJNI.checkTypeTag(i, 1679342960);
        }
    }

    @Override
    @Nullable
    @ImmutableGetter
    @MethodMeta(constantTypes = "I", constantValues = "116076")
    public final String getUri() {
        // The key passed here is the same value listed in this getter's @MethodMeta, and the URI
        // may be null.
        return getStringValue(116076);
    }

    @Override
    @ImmutableGetter
    @MethodMeta(constantTypes = "I", constantValues = "-1221029593")
    public final int getSize() {
        return getIntValue(-1221029593);
    }
}
