/*
 * Declares the GroupPostStoryFeedback model type and rebuilds it as a tree-backed model. Both
 * build methods wrap this object, or null when the JNI-model check fails, in a
 * PostStoryFeedbackTreeHelper and call prepare(). They then pass the helper, the class, the type
 * name and the tag to GraphQLModelHelper's buildCachedModel or buildModel.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PostStoryFeedbackTreeHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * This tag literal is repeated as the last argument of both build calls and must match it.
 */
@ModelIdentity(typeTag = 1604382561)
@GeneratedGraphQL
public final class GraphQLGroupPostStoryFeedback extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGroupPostStoryFeedback(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "GroupPostStoryFeedback";
    }

    @Override
    public final BaseModelWithTree buildCachedTree() {
        GraphQLGroupPostStoryFeedback source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        GraphQLModelHelper postStoryFeedbackTreeHelper = new PostStoryFeedbackTreeHelper(source);
        postStoryFeedbackTreeHelper.prepare();
        return GraphQLModelHelper.buildCachedModel(postStoryFeedbackTreeHelper, GraphQLGroupPostStoryFeedback.class, "GroupPostStoryFeedback", 1604382561);
    }

    @Override
    public final BaseModelWithTree buildTree() {
        GraphQLGroupPostStoryFeedback source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        // The helper is held through its GraphQLModelHelper type, which the static build call
        // accepts directly.
        GraphQLModelHelper postStoryFeedbackTreeHelper = new PostStoryFeedbackTreeHelper(source);
        postStoryFeedbackTreeHelper.prepare();
        return GraphQLModelHelper.buildModel(postStoryFeedbackTreeHelper, GraphQLGroupPostStoryFeedback.class, "GroupPostStoryFeedback", 1604382561);
    }
}
