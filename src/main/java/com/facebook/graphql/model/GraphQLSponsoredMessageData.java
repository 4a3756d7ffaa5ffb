/*
 * Defines the SponsoredMessageData model, tagged -1452942822. Its freeze methods leave builder
 * setup to SponsoredMessageDataBuilder.createBuilder(this) and pass the builder straight to
 * GraphQLModelHelper.freeze or freezeLazily, using the fixed name that getTypeName also returns.
 */
package com.facebook.graphql.model;

import modelsupport.GraphQLModel;
import modelsupport.GraphQLModelHelper;
import modelsupport.SponsoredMessageDataBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1452942822)
public final class GraphQLSponsoredMessageData extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLSponsoredMessageData(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "SponsoredMessageData";
    }

    @Override
    public final BaseModelWithTree freezeModel() {
        // No validity check or field copy happens here; createBuilder receives this instance and
        // does all of the builder's setup.
        return GraphQLModelHelper.freeze(SponsoredMessageDataBuilder.createBuilder(this), GraphQLSponsoredMessageData.class, "SponsoredMessageData", -1452942822);
    }

    @Override
    public final BaseModelWithTree freezeModelLazily() {
        return GraphQLModelHelper.freezeLazily(SponsoredMessageDataBuilder.createBuilder(this), GraphQLSponsoredMessageData.class, "SponsoredMessageData", -1452942822);
    }
}
