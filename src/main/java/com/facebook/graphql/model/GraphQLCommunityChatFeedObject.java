/*
 * Wraps the CommunityChatFeedObject GraphQL type as a feed unit that also holds an
 * ActiveNowStatusDetails. getDefaults() creates and caches that details object on first use. Each
 * conversion copies fields from this instance into a CommunityChatFeedObjectHelper and converts
 * the defaults with toDefaults. It then finishes the helper, builds the tree or flat object, and
 * sets the helper's defaults on that new object, so the details carry over to the converted model.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.CommunityChatFeedObjectHelper;
import X.FeedUnitMarker;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag=-1969533600)
public final class GraphQLCommunityChatFeedObject
extends BaseModelWithTree
implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * Public and nullable; getDefaults() fills it on first read, and each conversion sets it on
     * the model it returns.
     */
    @Nullable
    public ActiveNowStatusDetails defaults = null;

    @Override
    public final BaseModelWithTree toTreeModel() {
        GraphQLCommunityChatFeedObject v = this.isValidGraphServicesJNIModel() ? this : null;
        CommunityChatFeedObjectHelper h = new CommunityChatFeedObjectHelper(v);
        GraphQLModelHelper.copyFields(h, this);
        // Calling getDefaults() here creates and stores a new ActiveNowStatusDetails on this
        // object if none was set, so toDefaults gets a non-null value.
        h.defaults = GraphQLModelHelper.toDefaults(this.getDefaults());
        h.finish();
        GraphQLCommunityChatFeedObject o = (GraphQLCommunityChatFeedObject)h.buildTreeModel(GraphQLCommunityChatFeedObject.class, "CommunityChatFeedObject", -1969533600);
        // Copies the helper's converted defaults onto the new object after building, so the
        // returned model carries the same details.
        o.defaults = h.defaults;
        return o;
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLCommunityChatFeedObject v = this.isValidGraphServicesJNIModel() ? this : null;
        CommunityChatFeedObjectHelper h = new CommunityChatFeedObjectHelper(v);
        GraphQLModelHelper.copyFields(h, this);
        h.defaults = GraphQLModelHelper.toDefaults(this.getDefaults());
        h.finish();
        GraphQLCommunityChatFeedObject o = (GraphQLCommunityChatFeedObject)h.buildFlatModel(GraphQLCommunityChatFeedObject.class, "CommunityChatFeedObject", -1969533600);
        o.defaults = h.defaults;
        return o;
    }

    @Override
    public final ActiveNowStatusDetails getDefaults() {
        ActiveNowStatusDetails details = this.defaults;
        if (details == null) {
            details = ActiveNowStatusDetails.create();
            this.defaults = details;
        }
        return details;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "CommunityChatFeedObject";
    }

    @DoNotStrip
    public GraphQLCommunityChatFeedObject(int n, @Nullable int[] array) {
        super(n, array);
    }
}
