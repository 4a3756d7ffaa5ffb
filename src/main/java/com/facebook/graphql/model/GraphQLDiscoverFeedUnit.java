/*
 * Represents a discover feed unit model that also exposes an ActiveNowStatusDetails section
 * through ActiveNowDetailsHolder. Each conversion gets a helper from
 * DiscoverFeedUnitGraphHelper.of(this), lets the helper build the immutable or mutable instance,
 * and copies the helper's cachedSection onto the result. getSection creates the section on first
 * access and returns the same object afterwards.
 */
package com.facebook.graphql.model;

import shared.ActiveNowDetailsHolder;
import shared.ActiveNowStatusDetails;
import shared.DiscoverFeedUnitGraphHelper;
import shared.FeedUnitMarker;
import shared.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -152311274)
public final class GraphQLDiscoverFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * The field is null until getSection runs or a conversion copies a value in. Because it is
     * public, outside code can also replace it.
     */
    @Nullable
    public ActiveNowStatusDetails cachedSection = null;

    @DoNotStrip
    public GraphQLDiscoverFeedUnit(int identity, @Nullable int[] treeIds) {
        super(identity, treeIds);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        DiscoverFeedUnitGraphHelper helper = DiscoverFeedUnitGraphHelper.of(this);
        GraphQLDiscoverFeedUnit instance = (GraphQLDiscoverFeedUnit) helper.buildImmutable(GraphQLDiscoverFeedUnit.class, "DiscoverFeedUnit", -152311274);
        // The section is copied from the helper, not from this object, so the new instance gets
        // whatever the helper holds, possibly null. If it is null, the new instance's getSection
        // creates a fresh section.
        instance.cachedSection = helper.cachedSection;
        return instance;
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        DiscoverFeedUnitGraphHelper helper = DiscoverFeedUnitGraphHelper.of(this);
        GraphQLDiscoverFeedUnit instance = (GraphQLDiscoverFeedUnit) helper.buildMutable(GraphQLDiscoverFeedUnit.class, "DiscoverFeedUnit", -152311274);
        instance.cachedSection = helper.cachedSection;
        return instance;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "DiscoverFeedUnit";
    }

    @Override
    public final ActiveNowStatusDetails getSection() {
        if (this.cachedSection == null) {
            this.cachedSection = ActiveNowStatusDetails.create();
        }
        return this.cachedSection;
    }
}
