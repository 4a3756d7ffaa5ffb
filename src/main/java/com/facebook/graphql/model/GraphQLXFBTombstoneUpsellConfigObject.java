/*
 * Wraps one record type as a model with immutable and mutable conversions. Both conversions
 * delegate tree building to TombstoneUpsellConfigObjectTree.fromModel(this). They pass the result
 * to GraphQLModelHelper with the class, the type name from getTypeName and the tag 1870161736 that
 * @ModelIdentity repeats.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.TombstoneUpsellConfigObjectTree;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1870161736)
public final class GraphQLXFBTombstoneUpsellConfigObject extends BaseModelWithTree implements GraphQLModel {
    /**
     * Passes typeTag and the nullable fieldKeys array on to BaseModelWithTree untouched.
     */
    @DoNotStrip
    public GraphQLXFBTombstoneUpsellConfigObject(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        return GraphQLModelHelper.immutableFrom(TombstoneUpsellConfigObjectTree.fromModel(this), GraphQLXFBTombstoneUpsellConfigObject.class, "XFBTombstoneUpsellConfigObject", 1870161736);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "XFBTombstoneUpsellConfigObject";
    }

    /**
     * Mirrors toImmutableModel; only mutableFrom replaces immutableFrom.
     */
    @Override
    public final BaseModelWithTree toMutableModel() {
        return GraphQLModelHelper.mutableFrom(TombstoneUpsellConfigObjectTree.fromModel(this), GraphQLXFBTombstoneUpsellConfigObject.class, "XFBTombstoneUpsellConfigObject", 1870161736);
    }
}
