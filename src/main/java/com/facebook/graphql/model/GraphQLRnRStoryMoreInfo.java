/*
 * Converts a story-more-info model into a tree model or a flat model. The builder comes from
 * RnRStoryMoreInfoWrapper.fromModel(this) and goes straight to GraphQLModelHelper with this class,
 * the literal type name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import shared.GraphQLModel;
import shared.GraphQLModelHelper;
import shared.RnRStoryMoreInfoWrapper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -481333057)
public final class GraphQLRnRStoryMoreInfo extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLRnRStoryMoreInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "RnRStoryMoreInfo";
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        // Unlike the sibling classes, this method does no validity check or field copying of its
        // own; it passes this to fromModel as is.
        return GraphQLModelHelper.buildTreeModel(RnRStoryMoreInfoWrapper.fromModel(this), GraphQLRnRStoryMoreInfo.class, "RnRStoryMoreInfo", -481333057);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        // Builds the flat form from a fresh fromModel builder, in the same way as toTreeModel.
        return GraphQLModelHelper.buildFlatModel(RnRStoryMoreInfoWrapper.fromModel(this), GraphQLRnRStoryMoreInfo.class, "RnRStoryMoreInfo", -481333057);
    }
}
