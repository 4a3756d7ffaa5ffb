/*
 * Names the EventsPermalinkPostStoriesActionLink model type and builds immutable or mutable copies
 * of it. Each build method wraps this model in an EventsPermalinkPostStoriesActionLinkTreeNode,
 * calls initialize() on the node, and passes it, with the class, type name and tag, to
 * GraphQLModelHelper. No field is copied by key. The two methods differ only in whether
 * buildImmutableModel or buildMutableModel ends them.
 */
package com.facebook.graphql.model;

import modelsupport.EventsPermalinkPostStoriesActionLinkTreeNode;
import modelsupport.GraphQLModel;
import modelsupport.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = /* EventsPermalinkPostStoriesActionLink */ 8548185)
public final class GraphQLEventsPermalinkPostStoriesActionLink extends BaseModelWithTree implements GraphQLModel {
    /**
     * Passes the type tag and the nullable field-key array on to BaseModelWithTree unchanged.
     */
    @DoNotStrip
    public GraphQLEventsPermalinkPostStoriesActionLink(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "EventsPermalinkPostStoriesActionLink";
    }

    @Override
    public final BaseModelWithTree buildImmutableTree() {
        GraphQLEventsPermalinkPostStoriesActionLink graphQLEventsPermalinkPostStoriesActionLink;
        // This model becomes the node's source only when isValidGraphServicesJNIModel() holds;
        // otherwise the node constructor receives null.
        if (isValidGraphServicesJNIModel()) {
            graphQLEventsPermalinkPostStoriesActionLink = this;
        } else {
            graphQLEventsPermalinkPostStoriesActionLink = null;
        }
        EventsPermalinkPostStoriesActionLinkTreeNode eventsPermalinkPostStoriesActionLinkTreeNode = new EventsPermalinkPostStoriesActionLinkTreeNode(graphQLEventsPermalinkPostStoriesActionLink);
        // initialize() is called on the node before it reaches GraphQLModelHelper, and the mutable
        // path keeps the same order.
        eventsPermalinkPostStoriesActionLinkTreeNode.initialize();
        // The name and tag 8548185 repeat getTypeName and the ModelIdentity tag, so all three
        // change together.
        return GraphQLModelHelper.buildImmutableModel(eventsPermalinkPostStoriesActionLinkTreeNode, GraphQLEventsPermalinkPostStoriesActionLink.class, "EventsPermalinkPostStoriesActionLink", 8548185);
    }

    @Override
    public final BaseModelWithTree buildMutableTree() {
        GraphQLEventsPermalinkPostStoriesActionLink graphQLEventsPermalinkPostStoriesActionLink;
        if (isValidGraphServicesJNIModel()) {
            graphQLEventsPermalinkPostStoriesActionLink = this;
        } else {
            graphQLEventsPermalinkPostStoriesActionLink = null;
        }
        EventsPermalinkPostStoriesActionLinkTreeNode eventsPermalinkPostStoriesActionLinkTreeNode = new EventsPermalinkPostStoriesActionLinkTreeNode(graphQLEventsPermalinkPostStoriesActionLink);
        eventsPermalinkPostStoriesActionLinkTreeNode.initialize();
        return GraphQLModelHelper.buildMutableModel(eventsPermalinkPostStoriesActionLinkTreeNode, GraphQLEventsPermalinkPostStoriesActionLink.class, "EventsPermalinkPostStoriesActionLink", 8548185);
    }
}
