/*
 * Model class for the StoryPromotionsInfo GraphQL type. Both copy methods hand
 * PromotionsInfoBuilder.from(this) to the helper's immutable or mutable build step. The type name
 * and tag passed there repeat the literals in getTypeName() and the ModelIdentity annotation, so a
 * change to one must be made in all three places.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PromotionsInfoBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1969328107)
@GeneratedGraphQL
public final class GraphQLStoryPromotionsInfo extends BaseModelWithTree implements GraphQLModel {

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "StoryPromotionsInfo";
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // The builder's from(this) does all the copying, so this class never seeds a builder by
        // hand or calls isValidGraphServicesJNIModel().
        return GraphQLModelHelper.buildImmutable(PromotionsInfoBuilder.from(this), GraphQLStoryPromotionsInfo.class, "StoryPromotionsInfo", -1969328107);
    }

    @DoNotStrip
    public GraphQLStoryPromotionsInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        return GraphQLModelHelper.buildMutable(PromotionsInfoBuilder.from(this), GraphQLStoryPromotionsInfo.class, "StoryPromotionsInfo", -1969328107);
    }
}
