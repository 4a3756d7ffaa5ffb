/*
 * Copies a tap-ads model through its own builder, transferring a single list-of-trees field named
 * by one int key. The strict copy finishes through ModelBuilder.build and the non-strict copy
 * through buildNonStrict, so the two paths differ only in that last call. The builder is handed
 * this model only when isValidGraphServicesJNIModel() is true. getTypeName returns the fixed name
 * that both builds also receive.
 */
package com.facebook.graphql.model;

import shared.InstreamTapAdsBuilder;
import shared.ModelBuilder;
import shared.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 342223236)
@GeneratedGraphQL
public final class GraphQLInstreamTapAds extends BaseModelWithTree implements TypedModel {
    @DoNotStrip
    public GraphQLInstreamTapAds(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        InstreamTapAdsBuilder builder = new InstreamTapAdsBuilder(isValidGraphServicesJNIModel() ? this : null);
        // The key selects the list field to copy; it must match the key used in
        // copyWithTreeNonStrict.
        ModelBuilder.copyTreeListField(builder, this, 548718735);
        return ModelBuilder.build(builder, GraphQLInstreamTapAds.class, "InstreamTapAds", 342223236);
    }

    @Override
    public final BaseModelWithTree copyWithTreeNonStrict() {
        InstreamTapAdsBuilder builder = new InstreamTapAdsBuilder(isValidGraphServicesJNIModel() ? this : null);
        ModelBuilder.copyTreeListField(builder, this, 548718735);
        // Same builder setup and field copy as the strict path; only buildNonStrict differs.
        return ModelBuilder.buildNonStrict(builder, GraphQLInstreamTapAds.class, "InstreamTapAds", 342223236);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "InstreamTapAds";
    }
}
