/*
 * Generated model for the FeedbackContext GraphQL type. Each copy method takes its builder from
 * FeedbackContextHelper.createBuilder(this) and passes it directly to
 * GraphQLModelHelper.buildWithTree or buildFlat. There is no validity check and no prepare() call
 * in this class.
 */
package com.facebook.graphql.model;

import X.FeedbackContextHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1250120425)
public final class GraphQLFeedbackContext extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLFeedbackContext(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        // The name and tag must stay equal to getTypeName() and @ModelIdentity.
        return GraphQLModelHelper.buildWithTree(FeedbackContextHelper.createBuilder(this), GraphQLFeedbackContext.class, "FeedbackContext", 1250120425);
    }

    @Override
    public final BaseModelWithTree copyFlat() {
        // Only the build method differs from copyWithTree.
        return GraphQLModelHelper.buildFlat(FeedbackContextHelper.createBuilder(this), GraphQLFeedbackContext.class, "FeedbackContext", 1250120425);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "FeedbackContext";
    }
}
