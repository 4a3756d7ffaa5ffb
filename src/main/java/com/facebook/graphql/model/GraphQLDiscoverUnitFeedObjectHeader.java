/*
 * Converts a DiscoverUnitFeedObjectHeader model into immutable or mutable copies. Both conversions
 * hand the helper from DiscoverUnitFeedObjectHeaderGraphHelper.of(this) directly to the
 * GraphQLModelHelper factory with this class, the fixed type name and the @ModelIdentity tag. The
 * two methods differ only in which factory they call.
 */
package com.facebook.graphql.model;

import shared.DiscoverUnitFeedObjectHeaderGraphHelper;
import shared.GraphQLModel;
import shared.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1944430315)
public final class GraphQLDiscoverUnitFeedObjectHeader extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLDiscoverUnitFeedObjectHeader(int identity, @Nullable int[] treeIds) {
        super(identity, treeIds);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        return GraphQLModelHelper.createImmutable(DiscoverUnitFeedObjectHeaderGraphHelper.of(this), GraphQLDiscoverUnitFeedObjectHeader.class, "DiscoverUnitFeedObjectHeader", 1944430315);
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        return GraphQLModelHelper.createMutable(DiscoverUnitFeedObjectHeaderGraphHelper.of(this), GraphQLDiscoverUnitFeedObjectHeader.class, "DiscoverUnitFeedObjectHeader", 1944430315);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // The name is a constant and matches the one passed to both factories.
        return "DiscoverUnitFeedObjectHeader";
    }
}
