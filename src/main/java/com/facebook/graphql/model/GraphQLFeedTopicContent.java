/*
 * Generated model for the FeedTopicContent GraphQL type. Each copy method creates a
 * FeedTopicContentBuilder from this, or from null if isValidGraphServicesJNIModel() is false. It
 * copies one list field of GraphQLExploreFeed elements from this into the builder through
 * GraphQLModelHelper.copyListField, then builds with buildWithTree or buildFlat. No prepare() call
 * is made on this builder.
 */
package com.facebook.graphql.model;

import X.FeedTopicContentBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -956272513)
public final class GraphQLFeedTopicContent extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLFeedTopicContent(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        // A failed validity check gives the builder null as its source.
        GraphQLFeedTopicContent source = isValidGraphServicesJNIModel() ? this : null;
        FeedTopicContentBuilder createBuilder = new FeedTopicContentBuilder(source);
        // The list is read from this whatever source the builder received. The two int arguments
        // are repeated in copyFlat and must change together.
        GraphQLModelHelper.copyListField(createBuilder, this, GraphQLExploreFeed.class, 885064421, 1591574522);
        return GraphQLModelHelper.buildWithTree(createBuilder, GraphQLFeedTopicContent.class, "FeedTopicContent", -956272513);
    }

    @Override
    public final BaseModelWithTree copyFlat() {
        GraphQLFeedTopicContent source = isValidGraphServicesJNIModel() ? this : null;
        FeedTopicContentBuilder createBuilder = new FeedTopicContentBuilder(source);
        // Same list copy as in copyWithTree, so both copies get the field the same way.
        GraphQLModelHelper.copyListField(createBuilder, this, GraphQLExploreFeed.class, 885064421, 1591574522);
        return GraphQLModelHelper.buildFlat(createBuilder, GraphQLFeedTopicContent.class, "FeedTopicContent", -956272513);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "FeedTopicContent";
    }
}
