/*
 * Tree model for UnifiedAccountInfo with no getters, so it exposes nothing beyond what
 * BaseTreeModel provides.
 */
package com.facebook.messaging.graphql.users;

import com.facebook.common.build.BuildConstants;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphservice.modelutil.BaseTreeModel;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 355311483)
public final class UnifiedAccountInfoModels$UnifiedAccountInfoTreeModel extends BaseTreeModel
implements UnifiedAccountInfoInterfaces$UnifiedAccountInfo
{
    @DoNotStrip
    private UnifiedAccountInfoModels$UnifiedAccountInfoTreeModel(int i, @Nullable int[] iArr) {
        super(i, iArr);
        if (BuildConstants.isDebugBuild()) {
            TreeJNI.checkTypeTag(i, 355311483);
        }
    }
}
