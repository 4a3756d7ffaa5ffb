/*
 * Converts a PageRecommendationsTagsInfo model to immutable or mutable form. It seeds a builder,
 * copies one nested model field built as GraphQLPageRecommendationsTagsConnection, and builds the
 * requested variant. The nested copy ties this class to that connection's type tag.
 */
package com.facebook.graphql.model;

import common.GraphQLModelHelper;
import common.PageRecommendationsTagsInfoBuilder;
import common.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1586966763)
@GeneratedGraphQL
public final class GraphQLPageRecommendationsTagsInfo extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PageRecommendationsTagsInfo";
    }
    @Override
    public final BaseModelWithTree toImmutable() {
        // The builder is seeded with this model only if the validity check passes, and with null
        // otherwise.
        PageRecommendationsTagsInfoBuilder pageRecommendationsTagsInfoBuilder = new PageRecommendationsTagsInfoBuilder(isValidGraphServicesJNIModel() ? this : null);
        // The field is read under key -1769519858 and built as
        // GraphQLPageRecommendationsTagsConnection. The last argument, 1532841382, equals that
        // class's @ModelIdentity typeTag, so a change to either must be matched in the other.
        GraphQLModelHelper.copyModelField(pageRecommendationsTagsInfoBuilder, this, GraphQLPageRecommendationsTagsConnection.class, -1769519858, 1532841382);
        // The tag -1586966763 must stay equal to the @ModelIdentity typeTag.
        return GraphQLModelHelper.toImmutableModel(pageRecommendationsTagsInfoBuilder, GraphQLPageRecommendationsTagsInfo.class, "PageRecommendationsTagsInfo", -1586966763);
    }

    @Override
    public final BaseModelWithTree toMutable() {
        PageRecommendationsTagsInfoBuilder pageRecommendationsTagsInfoBuilder = new PageRecommendationsTagsInfoBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyModelField(pageRecommendationsTagsInfoBuilder, this, GraphQLPageRecommendationsTagsConnection.class, -1769519858, 1532841382);
        return GraphQLModelHelper.toMutableModel(pageRecommendationsTagsInfoBuilder, GraphQLPageRecommendationsTagsInfo.class, "PageRecommendationsTagsInfo", -1586966763);
    }

    @DoNotStrip
    public GraphQLPageRecommendationsTagsInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

}
