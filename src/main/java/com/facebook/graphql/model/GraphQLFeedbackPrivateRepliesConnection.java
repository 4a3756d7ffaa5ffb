/*
 * Generated model for the FeedbackPrivateRepliesConnection GraphQL type. Each copy method creates
 * a FeedbackPrivateRepliesConnectionBuilder from this, or from null if
 * isValidGraphServicesJNIModel() is false. It then lets GraphQLModelHelper.copyFields move fields
 * from this into the builder and builds with buildWithTree or buildFlat. No prepare() call appears
 * on this builder.
 */
package com.facebook.graphql.model;

import X.FeedbackPrivateRepliesConnectionBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -982840009)
public final class GraphQLFeedbackPrivateRepliesConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLFeedbackPrivateRepliesConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        // The builder receives null rather than this when the validity check fails.
        GraphQLFeedbackPrivateRepliesConnection source = isValidGraphServicesJNIModel() ? this : null;
        FeedbackPrivateRepliesConnectionBuilder createBuilder = new FeedbackPrivateRepliesConnectionBuilder(source);
        // copyFields receives just the builder and this, so which fields it copies is decided
        // inside GraphQLModelHelper.
        GraphQLModelHelper.copyFields(createBuilder, this);
        return GraphQLModelHelper.buildWithTree(createBuilder, GraphQLFeedbackPrivateRepliesConnection.class, "FeedbackPrivateRepliesConnection", -982840009);
    }

    @Override
    public final BaseModelWithTree copyFlat() {
        GraphQLFeedbackPrivateRepliesConnection source = isValidGraphServicesJNIModel() ? this : null;
        FeedbackPrivateRepliesConnectionBuilder createBuilder = new FeedbackPrivateRepliesConnectionBuilder(source);
        // Same field copy as copyWithTree; only the build call differs.
        GraphQLModelHelper.copyFields(createBuilder, this);
        // Class, name and tag must stay equal to getTypeName() and @ModelIdentity.
        return GraphQLModelHelper.buildFlat(createBuilder, GraphQLFeedbackPrivateRepliesConnection.class, "FeedbackPrivateRepliesConnection", -982840009);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "FeedbackPrivateRepliesConnection";
    }
}
