/*
 * Converts a DiscoverUnitFeedObjectFooter model into immutable or mutable copies. Both conversions
 * pass the helper from DiscoverUnitFeedObjectFooterGraphHelper.of(this) directly to the
 * GraphQLModelHelper factory with this class, the fixed type name and the tag from @ModelIdentity.
 * The two methods differ only in the factory they call.
 */
package com.facebook.graphql.model;

import shared.DiscoverUnitFeedObjectFooterGraphHelper;
import shared.GraphQLModel;
import shared.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 950348704)
public final class GraphQLDiscoverUnitFeedObjectFooter extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLDiscoverUnitFeedObjectFooter(int identity, @Nullable int[] treeIds) {
        super(identity, treeIds);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        return GraphQLModelHelper.createImmutable(DiscoverUnitFeedObjectFooterGraphHelper.of(this), GraphQLDiscoverUnitFeedObjectFooter.class, "DiscoverUnitFeedObjectFooter", 950348704);
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        return GraphQLModelHelper.createMutable(DiscoverUnitFeedObjectFooterGraphHelper.of(this), GraphQLDiscoverUnitFeedObjectFooter.class, "DiscoverUnitFeedObjectFooter", 950348704);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // The name is a constant and matches the one both factories receive.
        return "DiscoverUnitFeedObjectFooter";
    }
}
