/*
 * Reads an account's identities from a BaseTreeModel. getUnifiedIdentities asks getTreeList for
 * the children under one field key, typed as UnifiedIdentitiesTreeModel and tagged with that
 * class's type tag.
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
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1113367886)
public final class UnifiedAccountInfoModels$UnifiedAccountInfoTreeModel$UnifiedAccountInfoUnifiedAccountInfoTreeModel extends BaseTreeModel
implements UnifiedAccountInfoInterfaces$UnifiedAccountInfo$UnifiedAccountInfoUnifiedAccountInfo
{
    @DoNotStrip
    private UnifiedAccountInfoModels$UnifiedAccountInfoTreeModel$UnifiedAccountInfoUnifiedAccountInfoTreeModel(int i, @Nullable int[] iArr) {
        super(i, iArr);
        if (BuildConstants.isDebugBuild()) {
            TreeJNI.checkTypeTag(i, 1113367886);
        }
    }

    @Override
    @Nonnull
    @ImmutableGetter
    @MethodMeta(constantTypes = "II", constantValues = "1902464681:3281903896")
    public final ImmutableList<UnifiedAccountInfoModels$UnifiedAccountInfoTreeModel$UnifiedAccountInfoUnifiedAccountInfoTreeModel$UnifiedIdentitiesTreeModel> getUnifiedIdentities() {
        // The second @MethodMeta value, 3281903896, is -1013063400 read as an unsigned 32-bit
        // number (3281903896 − 4294967296 = −1013063400). That is the tag of
        // UnifiedIdentitiesTreeModel passed here.
        return getTreeList(1902464681, UnifiedAccountInfoModels$UnifiedAccountInfoTreeModel$UnifiedAccountInfoUnifiedAccountInfoTreeModel$UnifiedIdentitiesTreeModel.class, -1013063400);
    }
}
