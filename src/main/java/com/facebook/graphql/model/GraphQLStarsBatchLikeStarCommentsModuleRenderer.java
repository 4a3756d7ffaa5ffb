/*
 * Defines the StarsBatchLikeStarCommentsModuleRenderer model, tagged 1808630497, which copies no
 * fields of its own when frozen. Both freeze methods build a
 * StarsBatchLikeStarCommentsModuleRendererBuilder that receives this instance only when
 * isValidGraphServicesJNIModel() holds, and null otherwise. They call finishBuilding on it and
 * pass the builder to GraphQLModelHelper.freeze or freezeLazily with the fixed name and tag.
 */
package com.facebook.graphql.model;

import modelsupport.GraphQLModel;
import modelsupport.GraphQLModelHelper;
import modelsupport.StarsBatchLikeStarCommentsModuleRendererBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1808630497)
public final class GraphQLStarsBatchLikeStarCommentsModuleRenderer extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLStarsBatchLikeStarCommentsModuleRenderer(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "StarsBatchLikeStarCommentsModuleRenderer";
    }

    @Override
    public final BaseModelWithTree freezeModel() {
        // The negated test yields the same this-or-null choice as the other models.
        GraphQLStarsBatchLikeStarCommentsModuleRenderer graphQLStarsBatchLikeStarCommentsModuleRenderer = !isValidGraphServicesJNIModel() ? null : this;
        // The builder is held as a GraphQLModelHelper, and finishBuilding is called on it before
        // it is frozen.
        GraphQLModelHelper starsBatchLikeStarCommentsModuleRendererBuilder = new StarsBatchLikeStarCommentsModuleRendererBuilder(graphQLStarsBatchLikeStarCommentsModuleRenderer);
        starsBatchLikeStarCommentsModuleRendererBuilder.finishBuilding();
        // The name must stay equal to getTypeName's value, and 1808630497 to the @ModelIdentity
        // tag.
        return GraphQLModelHelper.freeze(starsBatchLikeStarCommentsModuleRendererBuilder, GraphQLStarsBatchLikeStarCommentsModuleRenderer.class, "StarsBatchLikeStarCommentsModuleRenderer", 1808630497);
    }

    @Override
    public final BaseModelWithTree freezeModelLazily() {
        GraphQLStarsBatchLikeStarCommentsModuleRenderer graphQLStarsBatchLikeStarCommentsModuleRenderer = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper starsBatchLikeStarCommentsModuleRendererBuilder = new StarsBatchLikeStarCommentsModuleRendererBuilder(graphQLStarsBatchLikeStarCommentsModuleRenderer);
        starsBatchLikeStarCommentsModuleRendererBuilder.finishBuilding();
        // Differs from freezeModel only in calling freezeLazily, so any change to the steps above
        // belongs on both paths.
        return GraphQLModelHelper.freezeLazily(starsBatchLikeStarCommentsModuleRendererBuilder, GraphQLStarsBatchLikeStarCommentsModuleRenderer.class, "StarsBatchLikeStarCommentsModuleRenderer", 1808630497);
    }
}
