/*
 * Converts a DirectMessageThreadBucket model into immutable or mutable copies. Each conversion
 * takes the helper from DirectMessageThreadBucketGraphHelper.of(this) and passes it straight to
 * the matching GraphQLModelHelper factory with this class, the fixed type name and the
 * @ModelIdentity tag. Unlike the thread model, this class has no validity check and no prepare
 * step.
 */
package com.facebook.graphql.model;

import shared.DirectMessageThreadBucketGraphHelper;
import shared.GraphQLModel;
import shared.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1306304894)
public final class GraphQLDirectMessageThreadBucket extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLDirectMessageThreadBucket(int identity, @Nullable int[] treeIds) {
        super(identity, treeIds);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        return GraphQLModelHelper.createImmutable(DirectMessageThreadBucketGraphHelper.of(this), GraphQLDirectMessageThreadBucket.class, "DirectMessageThreadBucket", 1306304894);
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        return GraphQLModelHelper.createMutable(DirectMessageThreadBucketGraphHelper.of(this), GraphQLDirectMessageThreadBucket.class, "DirectMessageThreadBucket", 1306304894);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // The name is a constant and matches the one passed to both factories.
        return "DirectMessageThreadBucket";
    }
}
