/*
 * Generated model for the FeedProductData GraphQL type. Each copy method gets its builder from
 * FeedProductDataHelper.createBuilder(this) and hands it to GraphQLModelHelper, through
 * buildWithTree or buildFlat. This class makes no validity check and no prepare() call of its own.
 */
package com.facebook.graphql.model;

import X.FeedProductDataHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -2022935311)
public final class GraphQLFeedProductData extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLFeedProductData(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        // The name and tag here must stay equal to getTypeName() and the @ModelIdentity value.
        return GraphQLModelHelper.buildWithTree(FeedProductDataHelper.createBuilder(this), GraphQLFeedProductData.class, "FeedProductData", -2022935311);
    }

    @Override
    public final BaseModelWithTree copyFlat() {
        // Differs from copyWithTree only in calling buildFlat.
        return GraphQLModelHelper.buildFlat(FeedProductDataHelper.createBuilder(this), GraphQLFeedProductData.class, "FeedProductData", -2022935311);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "FeedProductData";
    }
}
