/*
 * Holds a GraphQL SuggestedShowsFeedUnit, a feed unit that also carries ActiveNowStatusDetails in
 * a lazily created field. Copies come from SuggestedShowsFeedUnitCopier.from(this) and the
 * copier's own createImmutable or createMutable. After that, the copier's lazyInfo is put on the
 * new instance by hand. getLazyInfo creates the details on first use and caches them, so it never
 * returns null.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.FeedUnitMarker;
import X.GraphQLModel;
import X.SuggestedShowsFeedUnitCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1968326786)
public final class GraphQLSuggestedShowsFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * Null until set by getLazyInfo, by a copy method, or by any caller, since the field is
     * public.
     */
    @Nullable
    public ActiveNowStatusDetails lazyInfo = null;

    @DoNotStrip
    public GraphQLSuggestedShowsFeedUnit(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        SuggestedShowsFeedUnitCopier copier = SuggestedShowsFeedUnitCopier.from(this);
        GraphQLSuggestedShowsFeedUnit graphQLSuggestedShowsFeedUnit = (GraphQLSuggestedShowsFeedUnit) copier.createImmutable(GraphQLSuggestedShowsFeedUnit.class, "SuggestedShowsFeedUnit", 1968326786);
        // createImmutable takes no lazyInfo argument, so the field is set on the new instance
        // afterwards. If the copier holds null, the copy creates its own details on its first
        // getLazyInfo call.
        graphQLSuggestedShowsFeedUnit.lazyInfo = copier.lazyInfo;
        return graphQLSuggestedShowsFeedUnit;
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        SuggestedShowsFeedUnitCopier copier = SuggestedShowsFeedUnitCopier.from(this);
        GraphQLSuggestedShowsFeedUnit graphQLSuggestedShowsFeedUnit = (GraphQLSuggestedShowsFeedUnit) copier.createMutable(GraphQLSuggestedShowsFeedUnit.class, "SuggestedShowsFeedUnit", 1968326786);
        graphQLSuggestedShowsFeedUnit.lazyInfo = copier.lazyInfo;
        return graphQLSuggestedShowsFeedUnit;
    }

    @Override
    public final ActiveNowStatusDetails getLazyInfo() {
        ActiveNowStatusDetails activeNowStatusDetails = this.lazyInfo;
        // Only the first call, or a call after the field was set back to null, creates a new
        // object. Later calls return the cached one.
        if (activeNowStatusDetails == null) {
            activeNowStatusDetails = ActiveNowStatusDetails.create();
            this.lazyInfo = activeNowStatusDetails;
        }
        return activeNowStatusDetails;
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "SuggestedShowsFeedUnit";
    }
}
