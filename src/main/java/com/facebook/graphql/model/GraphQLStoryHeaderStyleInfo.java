/*
 * Builds immutable and mutable copies of a GraphQL model through
 * StoryHeaderStyleInfoModelHelper.from(this). The type name is not fixed: it is resolved from the
 * helper at copy time and checked with GraphQLAssertions.assertNotNull before it is passed to the
 * builder along with the @ModelIdentity tag. getTypeName takes the base class value when
 * isValidGraphServicesJNIModel() is true and asks ModelTypeNameResolver otherwise.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ModelTypeNameResolver;
import X.StoryHeaderStyleInfoModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1432450596)
@GeneratedGraphQL
public final class GraphQLStoryHeaderStyleInfo extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLStoryHeaderStyleInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        StoryHeaderStyleInfoModelHelper helper = StoryHeaderStyleInfoModelHelper.from(this);
        // The name comes from the helper rather than from getTypeName, so the copy's name follows
        // whatever the helper holds.
        String typeName = GraphQLModelHelper.resolveTypeName(helper);
        GraphQLAssertions.assertNotNull(typeName);
        return GraphQLModelHelper.buildImmutable(helper, GraphQLStoryHeaderStyleInfo.class, typeName, -1432450596);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        StoryHeaderStyleInfoModelHelper helper = StoryHeaderStyleInfoModelHelper.from(this);
        String typeName = GraphQLModelHelper.resolveTypeName(helper);
        GraphQLAssertions.assertNotNull(typeName);
        return GraphQLModelHelper.buildMutable(helper, GraphQLStoryHeaderStyleInfo.class, typeName, -1432450596);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return isValidGraphServicesJNIModel() ? super.getTypeName() : ModelTypeNameResolver.resolve(this);
    }
}
