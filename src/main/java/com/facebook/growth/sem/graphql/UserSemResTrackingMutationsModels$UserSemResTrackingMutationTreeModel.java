/*
 * Tree-backed model for the mutation result, tagged -1651700387 to match the tag the mutation
 * string passes to its base.
 */
package com.facebook.growth.sem.graphql;

import com.facebook.common.build.BuildConstants;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphservice.modelutil.BaseTreeModel;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1651700387)
public final class UserSemResTrackingMutationsModels$UserSemResTrackingMutationTreeModel extends BaseTreeModel implements UserSemResTrackingMutationsInterfaces$UserSemResTrackingMutation {
    /**
     * Private but marked DoNotStrip, so shrinking keeps it even with no Java callers, and i and
     * the possibly null additionalFields pass unchanged to BaseTreeModel.
     */
    @DoNotStrip
    private UserSemResTrackingMutationsModels$UserSemResTrackingMutationTreeModel(int i, @Nullable int[] additionalFields) {
        super(i, additionalFields);
        // Only debug builds run the native check of i against tag -1651700387, and release builds
        // skip it.
        if (BuildConstants.isDebugBuild()) {
            TreeJNI.verifyTypeTag(i, -1651700387);
        }
    }
}
