/*
 * A feed unit model that keeps ActiveNowStatusDetails next to its tree data. Both conversions
 * start from PeopleUnitTraverser.of(this): copyStatic produces the immutable copy and copyDynamic
 * the mutable one. In both cases the traverser's lazyInfo is then written onto the copy.
 * getActiveNowStatusDetails creates the details on its first call and stores them, so later calls
 * return that stored object.
 */
package com.facebook.graphql.model;

import X.FeedUnitMarker;
import X.ActiveNowStatusDetails;
import X.ActiveNowDetailsHolder;
import X.PeopleUnitTraverser;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -349827108)
@GeneratedGraphQL
public final class GraphQLPaginatedPeopleYouMayKnowFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * Holds null until getActiveNowStatusDetails fills it or a conversion assigns it from the
     * traverser. Code that reads the field directly can therefore see null where the getter would
     * not.
     */
    @Nullable
    public ActiveNowStatusDetails lazyInfo;

    @DoNotStrip
    public GraphQLPaginatedPeopleYouMayKnowFeedUnit(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
        // Starting at null makes the first call to getActiveNowStatusDetails do the creation.
        this.lazyInfo = null;
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        PeopleUnitTraverser traverser = PeopleUnitTraverser.of(this);
        // The cast holds because this class is passed as the class argument. lazyInfo is assigned
        // separately on the next line from the traverser's field.
        GraphQLPaginatedPeopleYouMayKnowFeedUnit graphQLPaginatedPeopleYouMayKnowFeedUnit = (GraphQLPaginatedPeopleYouMayKnowFeedUnit) traverser.copyStatic(GraphQLPaginatedPeopleYouMayKnowFeedUnit.class, "PaginatedPeopleYouMayKnowFeedUnit", -349827108);
        graphQLPaginatedPeopleYouMayKnowFeedUnit.lazyInfo = traverser.lazyInfo;
        return graphQLPaginatedPeopleYouMayKnowFeedUnit;
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        PeopleUnitTraverser traverser = PeopleUnitTraverser.of(this);
        // Same path as toImmutableModel except that copyDynamic builds the mutable copy; lazyInfo
        // is again taken from the traverser afterwards.
        GraphQLPaginatedPeopleYouMayKnowFeedUnit graphQLPaginatedPeopleYouMayKnowFeedUnit = (GraphQLPaginatedPeopleYouMayKnowFeedUnit) traverser.copyDynamic(GraphQLPaginatedPeopleYouMayKnowFeedUnit.class, "PaginatedPeopleYouMayKnowFeedUnit", -349827108);
        graphQLPaginatedPeopleYouMayKnowFeedUnit.lazyInfo = traverser.lazyInfo;
        return graphQLPaginatedPeopleYouMayKnowFeedUnit;
    }

    @Override
    public final ActiveNowStatusDetails getActiveNowStatusDetails() {
        // For example, two calls in a row return the same instance: the first finds null and
        // stores a new object, and the second finds it set and skips creation.
        if (this.lazyInfo == null) {
            this.lazyInfo = ActiveNowStatusDetails.create();
        }
        return this.lazyInfo;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PaginatedPeopleYouMayKnowFeedUnit";
    }
}
