/*
 * Converts a scheduled-video announcement into a tree model or a flat model. Each conversion
 * builds a wrapper around the announcement, populates it, and hands it to GraphQLModelHelper with
 * this class, the literal type name and the tag from @ModelIdentity. The tree and flat methods
 * share every step except the final build.
 */
package com.facebook.graphql.model;

import shared.GraphQLModel;
import shared.GraphQLModelHelper;
import shared.ScheduledVideoAnnouncementWrapper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1309159328)
public final class GraphQLScheduledVideoAnnouncement extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLScheduledVideoAnnouncement(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "ScheduledVideoAnnouncement";
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        // Only a model that passes isValidGraphServicesJNIModel() reaches the wrapper. An invalid
        // one yields a wrapper built from null.
        GraphQLScheduledVideoAnnouncement announcement = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new ScheduledVideoAnnouncementWrapper(announcement);
        // Populating happens before buildTreeModel receives the builder.
        builder.populate();
        return GraphQLModelHelper.buildTreeModel(builder, GraphQLScheduledVideoAnnouncement.class, "ScheduledVideoAnnouncement", 1309159328);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLScheduledVideoAnnouncement announcement = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new ScheduledVideoAnnouncementWrapper(announcement);
        // Same populate-then-build order as toTreeModel.
        builder.populate();
        return GraphQLModelHelper.buildFlatModel(builder, GraphQLScheduledVideoAnnouncement.class, "ScheduledVideoAnnouncement", 1309159328);
    }
}
