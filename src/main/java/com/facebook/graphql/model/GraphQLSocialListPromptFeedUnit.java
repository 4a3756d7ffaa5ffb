/*
 * Holds a feed-unit model, tagged -1704881968, that carries an ActiveNowStatusDetails value in the
 * public promptInfo field as well as the fields kept by BaseModelWithTree. getPromptInfo creates
 * that value on first use. Both freeze methods build a new model through
 * SocialListPromptFeedUnitBuilder in a fixed order: copy the tree fields, store a copy of the
 * prompt details on the builder, finish it, build the model, then hand the builder's details to
 * the result. The type name is the fixed string "SocialListPromptFeedUnit", and the build calls
 * repeat it.
 */
package com.facebook.graphql.model;

import modelsupport.ActiveNowDetailsHolder;
import modelsupport.ActiveNowStatusDetails;
import modelsupport.FeedUnitMarker;
import modelsupport.GraphQLModel;
import modelsupport.GraphQLModelHelper;
import modelsupport.SocialListPromptFeedUnitBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1704881968)
public final class GraphQLSocialListPromptFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * Starts null; getPromptInfo fills it, and both freeze methods set it on the model they
     * return.
     */
    @Nullable
    public ActiveNowStatusDetails promptInfo = null;

    @DoNotStrip
    public GraphQLSocialListPromptFeedUnit(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final ActiveNowStatusDetails getPromptInfo() {
        // Lazy creation: the first call on a null field stores the result of
        // ActiveNowStatusDetails.create(), and later calls return that same object.
        if (this.promptInfo == null) {
            this.promptInfo = ActiveNowStatusDetails.create();
        }
        return this.promptInfo;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "SocialListPromptFeedUnit";
    }

    @Override
    public final BaseModelWithTree freezeModel() {
        GraphQLSocialListPromptFeedUnit graphQLSocialListPromptFeedUnit = isValidGraphServicesJNIModel() ? this : null;
        SocialListPromptFeedUnitBuilder socialListPromptFeedUnitBuilder = new SocialListPromptFeedUnitBuilder(graphQLSocialListPromptFeedUnit);
        GraphQLModelHelper.copyField(socialListPromptFeedUnitBuilder, this);
        // Reads through getPromptInfo rather than the field, so a null field is filled before
        // copyStatusDetails runs; the builder then holds whatever copyStatusDetails returns.
        socialListPromptFeedUnitBuilder.promptInfo = GraphQLModelHelper.copyStatusDetails(getPromptInfo());
        // finishBuilding runs after every field is on the builder and before buildModel.
        socialListPromptFeedUnitBuilder.finishBuilding();
        graphQLSocialListPromptFeedUnit = (GraphQLSocialListPromptFeedUnit) socialListPromptFeedUnitBuilder.buildModel(GraphQLSocialListPromptFeedUnit.class, "SocialListPromptFeedUnit", -1704881968);
        // promptInfo is a field of this class and is not an argument to buildModel, so it is set
        // on the result here.
        graphQLSocialListPromptFeedUnit.promptInfo = socialListPromptFeedUnitBuilder.promptInfo;
        return graphQLSocialListPromptFeedUnit;
    }

    @Override
    public final BaseModelWithTree freezeModelLazily() {
        GraphQLSocialListPromptFeedUnit graphQLSocialListPromptFeedUnit = isValidGraphServicesJNIModel() ? this : null;
        SocialListPromptFeedUnitBuilder socialListPromptFeedUnitBuilder = new SocialListPromptFeedUnitBuilder(graphQLSocialListPromptFeedUnit);
        GraphQLModelHelper.copyField(socialListPromptFeedUnitBuilder, this);
        socialListPromptFeedUnitBuilder.promptInfo = GraphQLModelHelper.copyStatusDetails(getPromptInfo());
        socialListPromptFeedUnitBuilder.finishBuilding();
        // Same steps as freezeModel, with buildModelLazily in place of buildModel; the promptInfo
        // assignment below is needed on this path too.
        graphQLSocialListPromptFeedUnit = (GraphQLSocialListPromptFeedUnit) socialListPromptFeedUnitBuilder.buildModelLazily(GraphQLSocialListPromptFeedUnit.class, "SocialListPromptFeedUnit", -1704881968);
        graphQLSocialListPromptFeedUnit.promptInfo = socialListPromptFeedUnitBuilder.promptInfo;
        return graphQLSocialListPromptFeedUnit;
    }
}
