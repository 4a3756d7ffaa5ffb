/*
 * Defines the SportsDataMatchData model, tagged 724432767, which copies no fields of its own when
 * frozen. Both freeze methods build a SportsDataMatchDataBuilder that receives this instance only
 * when isValidGraphServicesJNIModel() holds. They call finishBuilding and pass the builder to
 * GraphQLModelHelper.freeze or freezeLazily with the fixed name and tag.
 */
package com.facebook.graphql.model;

import modelsupport.GraphQLModel;
import modelsupport.GraphQLModelHelper;
import modelsupport.SportsDataMatchDataBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 724432767)
public final class GraphQLSportsDataMatchData extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLSportsDataMatchData(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "SportsDataMatchData";
    }

    @Override
    public final BaseModelWithTree freezeModel() {
        // The negated test gives null for an invalid model and this otherwise.
        GraphQLSportsDataMatchData graphQLSportsDataMatchData = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper sportsDataMatchDataBuilder = new SportsDataMatchDataBuilder(graphQLSportsDataMatchData);
        // finishBuilding runs before the freeze call on both paths.
        sportsDataMatchDataBuilder.finishBuilding();
        // The name must equal getTypeName's value, and 724432767 the @ModelIdentity tag.
        return GraphQLModelHelper.freeze(sportsDataMatchDataBuilder, GraphQLSportsDataMatchData.class, "SportsDataMatchData", 724432767);
    }

    @Override
    public final BaseModelWithTree freezeModelLazily() {
        GraphQLSportsDataMatchData graphQLSportsDataMatchData = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper sportsDataMatchDataBuilder = new SportsDataMatchDataBuilder(graphQLSportsDataMatchData);
        sportsDataMatchDataBuilder.finishBuilding();
        return GraphQLModelHelper.freezeLazily(sportsDataMatchDataBuilder, GraphQLSportsDataMatchData.class, "SportsDataMatchData", 724432767);
    }
}
