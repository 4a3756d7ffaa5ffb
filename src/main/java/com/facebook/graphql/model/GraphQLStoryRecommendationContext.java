/*
 * Model class for the StoryRecommendationContext GraphQL type, whose type name is looked up at
 * runtime rather than fixed in code. getTypeName() takes the name from the base class for a valid
 * GraphServices JNI model and otherwise resolves it through ModelTypeNameResolver. The copy
 * methods build from RecommendationContextBuilder.from(this) and read the type name back from that
 * builder. They assert the name is not null, then pass it with the annotation's tag to the
 * immutable or mutable build step.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ModelTypeNameResolver;
import X.RecommendationContextBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -868521919)
@GeneratedGraphQL
public final class GraphQLStoryRecommendationContext extends BaseModelWithTree implements GraphQLModel {

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        // A JNI-backed model reports the name held by the base class; any other instance falls
        // back to the resolver.
        if (isValidGraphServicesJNIModel()) {
            return super.getTypeName();
        }
        return ModelTypeNameResolver.resolveTypeName(this);
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        RecommendationContextBuilder from = RecommendationContextBuilder.from(this);
        // The copy's name comes from the builder, not from getTypeName(), and it is checked for
        // null before the build step receives it.
        String typeName = GraphQLModelHelper.getTypeName(from);
        GraphQLAssertions.assertNotNull(typeName);
        return GraphQLModelHelper.buildImmutable(from, GraphQLStoryRecommendationContext.class, typeName, -868521919);
    }

    @DoNotStrip
    public GraphQLStoryRecommendationContext(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        RecommendationContextBuilder from = RecommendationContextBuilder.from(this);
        String typeName = GraphQLModelHelper.getTypeName(from);
        GraphQLAssertions.assertNotNull(typeName);
        return GraphQLModelHelper.buildMutable(from, GraphQLStoryRecommendationContext.class, typeName, -868521919);
    }
}
