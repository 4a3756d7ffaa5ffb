/*
 * Model class for the StoryPromotionsEdge GraphQL type that turns itself into an immutable or a
 * mutable copy. Both copy methods follow the same path. They create a PromotionsEdgeBuilder, copy
 * one nested GraphQLBoostedComponent field from this model into it, and pass it to the helper's
 * build step. That step also receives this class, the type name and the tag from the ModelIdentity
 * annotation. The class declares no fields, so every copy is made from the builder alone.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PromotionsEdgeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 164539009)
@GeneratedGraphQL
public final class GraphQLStoryPromotionsEdge extends BaseModelWithTree implements GraphQLModel {

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "StoryPromotionsEdge";
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        PromotionsEdgeBuilder builder;
        GraphQLStoryPromotionsEdge graphQLModel;
        // The builder is seeded with this instance only when isValidGraphServicesJNIModel()
        // returns true; otherwise it is constructed with null.
        if (isValidGraphServicesJNIModel()) {
            graphQLModel = this;
        } else {
            graphQLModel = null;
        }
        builder = new PromotionsEdgeBuilder(graphQLModel);
        // Copies the nested GraphQLBoostedComponent field into the builder before building;
        // toMutableCopy passes the same pair of ints, so keep the two calls in step when editing.
        GraphQLModelHelper.addModelField(builder, this, GraphQLBoostedComponent.class, 3386882, 485016088);
        return GraphQLModelHelper.buildImmutable(builder, GraphQLStoryPromotionsEdge.class, "StoryPromotionsEdge", 164539009);
    }

    @DoNotStrip
    public GraphQLStoryPromotionsEdge(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        PromotionsEdgeBuilder builder;
        GraphQLStoryPromotionsEdge graphQLModel;
        if (isValidGraphServicesJNIModel()) {
            graphQLModel = this;
        } else {
            graphQLModel = null;
        }
        builder = new PromotionsEdgeBuilder(graphQLModel);
        GraphQLModelHelper.addModelField(builder, this, GraphQLBoostedComponent.class, 3386882, 485016088);
        return GraphQLModelHelper.buildMutable(builder, GraphQLStoryPromotionsEdge.class, "StoryPromotionsEdge", 164539009);
    }
}
