/*
 * Wraps one record type as a model with immutable and mutable conversions. Each conversion lets
 * PreferenceSignalsTree.fromModel build the tree from this object. It then passes that tree to
 * GraphQLModelHelper with the class, the name "XFBPreferenceSignals" and the tag -1867945479 also
 * given in @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PreferenceSignalsTree;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1867945479)
public final class GraphQLXFBPreferenceSignals extends BaseModelWithTree implements GraphQLModel {
    /**
     * Passes typeTag and the nullable fieldKeys array on unchanged.
     */
    @DoNotStrip
    public GraphQLXFBPreferenceSignals(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        return GraphQLModelHelper.immutableFrom(PreferenceSignalsTree.fromModel(this), GraphQLXFBPreferenceSignals.class, "XFBPreferenceSignals", -1867945479);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "XFBPreferenceSignals";
    }

    /**
     * Identical to toImmutableModel apart from the mutableFrom call.
     */
    @Override
    public final BaseModelWithTree toMutableModel() {
        return GraphQLModelHelper.mutableFrom(PreferenceSignalsTree.fromModel(this), GraphQLXFBPreferenceSignals.class, "XFBPreferenceSignals", -1867945479);
    }
}
