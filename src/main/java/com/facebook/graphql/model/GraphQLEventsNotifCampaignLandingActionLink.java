/*
 * Names the EventsNotifCampaignLandingActionLink model type and builds immutable or mutable copies
 * of it. Each build method wraps this model in an EventsNotifCampaignLandingActionLinkTreeNode,
 * calls initialize() on the node, and passes it, with the class, type name and tag, to
 * GraphQLModelHelper. No field is copied by key. The two methods differ only in whether
 * buildImmutableModel or buildMutableModel ends them.
 */
package com.facebook.graphql.model;

import modelsupport.EventsNotifCampaignLandingActionLinkTreeNode;
import modelsupport.GraphQLModel;
import modelsupport.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = /* EventsNotifCampaignLandingActionLink */ 963666273)
public final class GraphQLEventsNotifCampaignLandingActionLink extends BaseModelWithTree implements GraphQLModel {
    /**
     * Passes the type tag and the nullable field-key array on to BaseModelWithTree unchanged.
     */
    @DoNotStrip
    public GraphQLEventsNotifCampaignLandingActionLink(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "EventsNotifCampaignLandingActionLink";
    }

    @Override
    public final BaseModelWithTree buildImmutableTree() {
        GraphQLEventsNotifCampaignLandingActionLink graphQLEventsNotifCampaignLandingActionLink;
        // This model becomes the node's source only when isValidGraphServicesJNIModel() holds;
        // otherwise the node constructor receives null.
        if (isValidGraphServicesJNIModel()) {
            graphQLEventsNotifCampaignLandingActionLink = this;
        } else {
            graphQLEventsNotifCampaignLandingActionLink = null;
        }
        EventsNotifCampaignLandingActionLinkTreeNode eventsNotifCampaignLandingActionLinkTreeNode = new EventsNotifCampaignLandingActionLinkTreeNode(graphQLEventsNotifCampaignLandingActionLink);
        // initialize() is called on the node before it reaches GraphQLModelHelper, and the mutable
        // path keeps the same order.
        eventsNotifCampaignLandingActionLinkTreeNode.initialize();
        // The name and tag 963666273 repeat getTypeName and the ModelIdentity tag, so all three
        // change together.
        return GraphQLModelHelper.buildImmutableModel(eventsNotifCampaignLandingActionLinkTreeNode, GraphQLEventsNotifCampaignLandingActionLink.class, "EventsNotifCampaignLandingActionLink", 963666273);
    }

    @Override
    public final BaseModelWithTree buildMutableTree() {
        GraphQLEventsNotifCampaignLandingActionLink graphQLEventsNotifCampaignLandingActionLink;
        if (isValidGraphServicesJNIModel()) {
            graphQLEventsNotifCampaignLandingActionLink = this;
        } else {
            graphQLEventsNotifCampaignLandingActionLink = null;
        }
        EventsNotifCampaignLandingActionLinkTreeNode eventsNotifCampaignLandingActionLinkTreeNode = new EventsNotifCampaignLandingActionLinkTreeNode(graphQLEventsNotifCampaignLandingActionLink);
        eventsNotifCampaignLandingActionLinkTreeNode.initialize();
        return GraphQLModelHelper.buildMutableModel(eventsNotifCampaignLandingActionLinkTreeNode, GraphQLEventsNotifCampaignLandingActionLink.class, "EventsNotifCampaignLandingActionLink", 963666273);
    }
}
