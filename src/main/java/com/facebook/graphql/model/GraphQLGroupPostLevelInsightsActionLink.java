/*
 * Declares the GroupPostLevelInsightsActionLink model type and rebuilds it as a tree-backed model.
 * buildCachedTree and buildTree choose this object as source only when
 * isValidGraphServicesJNIModel() is true, and null otherwise. They wrap that source in a
 * PostLevelInsightsActionLinkTreeHelper, call prepare(), and pass the helper with the class, type
 * name and tag to GraphQLModelHelper. No fields are added by hand here; the only difference
 * between the methods is the cached or uncached build call.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PostLevelInsightsActionLinkTreeHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1591322770)
@GeneratedGraphQL
public final class GraphQLGroupPostLevelInsightsActionLink extends BaseModelWithTree implements GraphQLModel {
    /**
     * Passes both arguments straight to the superclass; fieldKeys may be null.
     */
    @DoNotStrip
    public GraphQLGroupPostLevelInsightsActionLink(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        // Though annotated @Nullable, this override always returns this constant, which equals the
        // name passed to both build calls.
        return "GroupPostLevelInsightsActionLink";
    }

    @Override
    public final BaseModelWithTree buildCachedTree() {
        GraphQLGroupPostLevelInsightsActionLink source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        GraphQLModelHelper postLevelInsightsActionLinkTreeHelper = new PostLevelInsightsActionLinkTreeHelper(source);
        postLevelInsightsActionLinkTreeHelper.prepare();
        return GraphQLModelHelper.buildCachedModel(postLevelInsightsActionLinkTreeHelper, GraphQLGroupPostLevelInsightsActionLink.class, "GroupPostLevelInsightsActionLink", 1591322770);
    }

    @Override
    public final BaseModelWithTree buildTree() {
        GraphQLGroupPostLevelInsightsActionLink source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        GraphQLModelHelper postLevelInsightsActionLinkTreeHelper = new PostLevelInsightsActionLinkTreeHelper(source);
        postLevelInsightsActionLinkTreeHelper.prepare();
        return GraphQLModelHelper.buildModel(postLevelInsightsActionLinkTreeHelper, GraphQLGroupPostLevelInsightsActionLink.class, "GroupPostLevelInsightsActionLink", 1591322770);
    }
}
