/*
 * Declares the GroupRecommendedPage model type and rebuilds it as a tree-backed model.
 * buildCachedTree and buildTree each create a RecommendedPageTreeHelper on this object, or on null
 * when isValidGraphServicesJNIModel() is false, and call prepare(). They then hand the helper, the
 * class, the type name and the tag to GraphQLModelHelper.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.RecommendedPageTreeHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1602725001)
@GeneratedGraphQL
public final class GraphQLGroupRecommendedPage extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGroupRecommendedPage(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "GroupRecommendedPage";
    }

    @Override
    public final BaseModelWithTree buildCachedTree() {
        GraphQLGroupRecommendedPage source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        // The helper is created on every call; nothing is kept between calls or shared with
        // buildTree.
        GraphQLModelHelper recommendedPageTreeHelper = new RecommendedPageTreeHelper(source);
        recommendedPageTreeHelper.prepare();
        return GraphQLModelHelper.buildCachedModel(recommendedPageTreeHelper, GraphQLGroupRecommendedPage.class, "GroupRecommendedPage", 1602725001);
    }

    @Override
    public final BaseModelWithTree buildTree() {
        GraphQLGroupRecommendedPage source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        GraphQLModelHelper recommendedPageTreeHelper = new RecommendedPageTreeHelper(source);
        recommendedPageTreeHelper.prepare();
        // Same steps as buildCachedTree, ending in buildModel rather than buildCachedModel.
        return GraphQLModelHelper.buildModel(recommendedPageTreeHelper, GraphQLGroupRecommendedPage.class, "GroupRecommendedPage", 1602725001);
    }
}
