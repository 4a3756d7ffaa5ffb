/*
 * Defines the SocialRecommendationItem model, tagged -240357551, which copies no fields of its own
 * when frozen. Both freeze methods build a SocialRecommendationItemBuilder and give it this
 * instance only when isValidGraphServicesJNIModel() holds. They call finishBuilding on it and pass
 * the builder to GraphQLModelHelper.freeze or freezeLazily with the fixed name and tag.
 */
package com.facebook.graphql.model;

import modelsupport.GraphQLModel;
import modelsupport.GraphQLModelHelper;
import modelsupport.SocialRecommendationItemBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -240357551)
public final class GraphQLSocialRecommendationItem extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLSocialRecommendationItem(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "SocialRecommendationItem";
    }

    @Override
    public final BaseModelWithTree freezeModel() {
        // Written with the test negated, this gives null for an invalid model and this otherwise,
        // as the other models do.
        GraphQLSocialRecommendationItem graphQLSocialRecommendationItem = !isValidGraphServicesJNIModel() ? null : this;
        // The builder is held as a GraphQLModelHelper, and finishBuilding is called on it before
        // the freeze call; the lazy path keeps the same order.
        GraphQLModelHelper socialRecommendationItemBuilder = new SocialRecommendationItemBuilder(graphQLSocialRecommendationItem);
        socialRecommendationItemBuilder.finishBuilding();
        // The name must stay equal to getTypeName's value, and the tag to the @ModelIdentity
        // typeTag.
        return GraphQLModelHelper.freeze(socialRecommendationItemBuilder, GraphQLSocialRecommendationItem.class, "SocialRecommendationItem", -240357551);
    }

    @Override
    public final BaseModelWithTree freezeModelLazily() {
        GraphQLSocialRecommendationItem graphQLSocialRecommendationItem = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper socialRecommendationItemBuilder = new SocialRecommendationItemBuilder(graphQLSocialRecommendationItem);
        socialRecommendationItemBuilder.finishBuilding();
        return GraphQLModelHelper.freezeLazily(socialRecommendationItemBuilder, GraphQLSocialRecommendationItem.class, "SocialRecommendationItem", -240357551);
    }
}
