/*
 * Defines the SponsoredData model, tagged 341202575. Its freeze methods hand builder setup to
 * SponsoredDataBuilder.createBuilder(this) and pass the result directly to
 * GraphQLModelHelper.freeze or freezeLazily, using the fixed name that getTypeName also returns.
 */
package com.facebook.graphql.model;

import modelsupport.GraphQLModel;
import modelsupport.GraphQLModelHelper;
import modelsupport.SponsoredDataBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 341202575)
public final class GraphQLSponsoredData extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLSponsoredData(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "SponsoredData";
    }

    @Override
    public final BaseModelWithTree freezeModel() {
        // No validity check or field copy happens here; createBuilder receives this instance and
        // does all of the builder's setup.
        return GraphQLModelHelper.freeze(SponsoredDataBuilder.createBuilder(this), GraphQLSponsoredData.class, "SponsoredData", 341202575);
    }

    @Override
    public final BaseModelWithTree freezeModelLazily() {
        return GraphQLModelHelper.freezeLazily(SponsoredDataBuilder.createBuilder(this), GraphQLSponsoredData.class, "SponsoredData", 341202575);
    }
}
