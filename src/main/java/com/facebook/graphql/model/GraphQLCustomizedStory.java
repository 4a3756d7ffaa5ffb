/*
 * Holds a CustomizedStory model that also carries an ActiveNowStatusDetails object outside the
 * GraphQL tree. Conversion goes through CustomizedStoryAdapter.from(this), whose build methods
 * create the new model. The adapter's extras reference is then assigned to the result. getExtras
 * creates the details lazily, so it never returns null.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.CustomizedStoryAdapter;
import X.FeedUnitMarker;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1416637176)
public final class GraphQLCustomizedStory extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {

    /**
     * Null until getExtras first runs or a conversion assigns the adapter's value; the field is
     * public, so callers may also replace it directly.
     */
    @Nullable
    public ActiveNowStatusDetails extras;

    @DoNotStrip
    public GraphQLCustomizedStory(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
        // Starts unset; getExtras fills it on demand.
        this.extras = null;
    }

    @Override
    public final BaseModelWithTree toImmutableTree() {
        CustomizedStoryAdapter customizedStoryAdapter = CustomizedStoryAdapter.from(this);
        GraphQLCustomizedStory graphQLCustomizedStory = (GraphQLCustomizedStory) customizedStoryAdapter.buildImmutable(GraphQLCustomizedStory.class, "CustomizedStory", -1416637176);
        // The extras are not passed to buildImmutable, so they are set on the result afterwards; a
        // null from the adapter is later replaced by getExtras.
        graphQLCustomizedStory.extras = customizedStoryAdapter.extras;
        return graphQLCustomizedStory;
    }

    @Override
    public final BaseModelWithTree toMutableTree() {
        CustomizedStoryAdapter customizedStoryAdapter = CustomizedStoryAdapter.from(this);
        GraphQLCustomizedStory graphQLCustomizedStory = (GraphQLCustomizedStory) customizedStoryAdapter.buildMutable(GraphQLCustomizedStory.class, "CustomizedStory", -1416637176);
        // Same hand-over as in toImmutableTree, applied to the mutable result.
        graphQLCustomizedStory.extras = customizedStoryAdapter.extras;
        return graphQLCustomizedStory;
    }

    @Override
    public final ActiveNowStatusDetails getExtras() {
        ActiveNowStatusDetails activeNowStatusDetails = this.extras;
        if (activeNowStatusDetails != null) {
            return activeNowStatusDetails;
        }
        // When the field is unset, one new ActiveNowStatusDetails is created, stored and returned;
        // later calls return that same object until the field is reassigned.
        ActiveNowStatusDetails created = ActiveNowStatusDetails.create();
        this.extras = created;
        return created;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "CustomizedStory";
    }
}
