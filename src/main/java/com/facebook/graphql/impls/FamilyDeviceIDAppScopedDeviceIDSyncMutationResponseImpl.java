/*
 * Response model for the device ID sync mutation. It declares no fields of its own and leaves all
 * data handling to the tree model base class. Its type tag annotation carries the same number the
 * mutation builder passes when it creates the mutation string.
 */
package com.facebook.graphql.impls;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.BaseTreeModel;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.phoneid.phoneidsync.FamilyDeviceIDAppScopedDeviceIDSyncMutationResponse;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
@GeneratedGraphQL
@ModelIdentity(typeTag = -27141084)
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class FamilyDeviceIDAppScopedDeviceIDSyncMutationResponseImpl extends BaseTreeModel implements Tree, FamilyDeviceIDAppScopedDeviceIDSyncMutationResponse {
    /**
     * Hands the integer and the possibly null array straight to the base class without checking
     * them.
     */
    @DoNotStrip
    private FamilyDeviceIDAppScopedDeviceIDSyncMutationResponseImpl(int i, @Nullable int[] values) {
        super(i, values);
    }
}
