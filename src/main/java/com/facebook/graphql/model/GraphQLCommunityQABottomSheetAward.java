/*
 * Wraps the CommunityQABottomSheetAward GraphQL type for tree or flat conversion. Each conversion
 * builds a CommunityQABottomSheetAwardHelper from this instance, or from null if
 * isValidGraphServicesJNIModel() is false, and calls finish(). It then gives GraphQLModelHelper
 * the helper, class, type name and tag.
 */
package com.facebook.graphql.model;

import X.CommunityQABottomSheetAwardHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag=1443798793)
public final class GraphQLCommunityQABottomSheetAward
extends BaseModelWithTree
implements GraphQLModel {
    @Override
    public final BaseModelWithTree toTreeModel() {
        // When the JNI model check fails, the helper is built without this instance as its source.
        GraphQLCommunityQABottomSheetAward v = this.isValidGraphServicesJNIModel() ? this : null;
        GraphQLModelHelper h = new CommunityQABottomSheetAwardHelper(v);
        h.finish();
        return GraphQLModelHelper.createTreeModel(h, GraphQLCommunityQABottomSheetAward.class, "CommunityQABottomSheetAward", 1443798793);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLCommunityQABottomSheetAward v = this.isValidGraphServicesJNIModel() ? this : null;
        GraphQLModelHelper h = new CommunityQABottomSheetAwardHelper(v);
        h.finish();
        return GraphQLModelHelper.createFlatModel(h, GraphQLCommunityQABottomSheetAward.class, "CommunityQABottomSheetAward", 1443798793);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "CommunityQABottomSheetAward";
    }

    @DoNotStrip
    public GraphQLCommunityQABottomSheetAward(int n, @Nullable int[] array) {
        super(n, array);
    }
}
