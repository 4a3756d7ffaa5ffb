/*
 * Gives an InstreamAdsNativeTemplateViews model its immutable and mutable forms. Both builders
 * pass the tree from InstreamAdsNativeTemplateViewsTreeFactory.forModel(this) to
 * GraphQLModelHelper with this class, the type name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.InstreamAdsNativeTemplateViewsTreeFactory;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 2057041437)
public final class GraphQLInstreamAdsNativeTemplateViews extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLInstreamAdsNativeTemplateViews(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "InstreamAdsNativeTemplateViews";
    }

    @Override
    public final BaseModelWithTree buildImmutableModel() {
        // The string and tag here repeat getTypeName() and the @ModelIdentity typeTag, and all
        // three must stay equal.
        return GraphQLModelHelper.createImmutable(InstreamAdsNativeTemplateViewsTreeFactory.forModel(this), GraphQLInstreamAdsNativeTemplateViews.class, "InstreamAdsNativeTemplateViews", 2057041437);
    }

    @Override
    public final BaseModelWithTree buildMutableModel() {
        // This mirrors buildImmutableModel with createMutable, and it requests a tree from the
        // factory again rather than reusing one.
        return GraphQLModelHelper.createMutable(InstreamAdsNativeTemplateViewsTreeFactory.forModel(this), GraphQLInstreamAdsNativeTemplateViews.class, "InstreamAdsNativeTemplateViews", 2057041437);
    }
}
