/*
 * Declares the GroupPostMemeRemixActionLink model type and rebuilds it as a tree-backed model.
 * Each build method creates a PostMemeRemixActionLinkTreeHelper from this object, or from null
 * when the JNI-model check fails, and calls prepare(). It then hands the helper, the class, the
 * type name and the tag to GraphQLModelHelper. No other state is read or written.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PostMemeRemixActionLinkTreeHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1928473379)
@GeneratedGraphQL
public final class GraphQLGroupPostMemeRemixActionLink extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGroupPostMemeRemixActionLink(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "GroupPostMemeRemixActionLink";
    }

    @Override
    public final BaseModelWithTree buildCachedTree() {
        GraphQLGroupPostMemeRemixActionLink source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        GraphQLModelHelper postMemeRemixActionLinkTreeHelper = new PostMemeRemixActionLinkTreeHelper(source);
        // prepare() is the only step between creating the helper and passing it to the build call.
        postMemeRemixActionLinkTreeHelper.prepare();
        return GraphQLModelHelper.buildCachedModel(postMemeRemixActionLinkTreeHelper, GraphQLGroupPostMemeRemixActionLink.class, "GroupPostMemeRemixActionLink", -1928473379);
    }

    /**
     * Same steps as buildCachedTree; only the final call differs, using buildModel instead of
     * buildCachedModel.
     */
    @Override
    public final BaseModelWithTree buildTree() {
        GraphQLGroupPostMemeRemixActionLink source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        GraphQLModelHelper postMemeRemixActionLinkTreeHelper = new PostMemeRemixActionLinkTreeHelper(source);
        postMemeRemixActionLinkTreeHelper.prepare();
        return GraphQLModelHelper.buildModel(postMemeRemixActionLinkTreeHelper, GraphQLGroupPostMemeRemixActionLink.class, "GroupPostMemeRemixActionLink", -1928473379);
    }
}
