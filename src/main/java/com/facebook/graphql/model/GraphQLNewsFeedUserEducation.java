/*
 * Model for the NewsFeedUserEducation GraphQL type. Each conversion creates a builder with
 * NewsFeedUserEducationBuilder.fromModel(this). It passes that builder, the fixed type name and
 * the tag to GraphQLModelHelper to get an immutable or a mutable tree.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.NewsFeedUserEducationBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 166574835)
public final class GraphQLNewsFeedUserEducation extends BaseModelWithTree implements GraphQLModel {
    /**
     * Passes the identity and the nullable raw field type array unchanged to the base class.
     */
    @DoNotStrip
    public GraphQLNewsFeedUserEducation(int modelIdentity, @Nullable int[] fieldRawTypes) {
        super(modelIdentity, fieldRawTypes);
    }
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() { return "NewsFeedUserEducation"; }
    @Override
    public final BaseModelWithTree toImmutableTree() {
        // The builder comes from fromModel on this instance, with no validity check at this level.
        return GraphQLModelHelper.buildImmutableTree(NewsFeedUserEducationBuilder.fromModel(this), GraphQLNewsFeedUserEducation.class, "NewsFeedUserEducation", 166574835);
    }
    @Override
    public final BaseModelWithTree toMutableTree() {
        // These are the same inputs as toImmutableTree, and only the build call differs.
        return GraphQLModelHelper.buildMutableTree(NewsFeedUserEducationBuilder.fromModel(this), GraphQLNewsFeedUserEducation.class, "NewsFeedUserEducation", 166574835);
    }
}
