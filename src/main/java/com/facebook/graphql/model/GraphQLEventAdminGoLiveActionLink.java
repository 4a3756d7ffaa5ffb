/*
 * Names the EventAdminGoLiveActionLink model type and builds immutable or mutable copies of it.
 * Each build method wraps this model in an EventAdminGoLiveActionLinkTreeNode, calls initialize()
 * on the node and hands it, with the class, type name and tag, to GraphQLModelHelper. No field is
 * copied by key here. The two methods differ only in the helper builder they end with.
 */
package com.facebook.graphql.model;

import modelsupport.EventAdminGoLiveActionLinkTreeNode;
import modelsupport.GraphQLModel;
import modelsupport.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = /* EventAdminGoLiveActionLink */ -691795052)
public final class GraphQLEventAdminGoLiveActionLink extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLEventAdminGoLiveActionLink(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "EventAdminGoLiveActionLink";
    }

    @Override
    public final BaseModelWithTree buildImmutableTree() {
        GraphQLEventAdminGoLiveActionLink graphQLEventAdminGoLiveActionLink;
        // The node is given this model as its source only when isValidGraphServicesJNIModel()
        // holds; otherwise it is constructed with null.
        if (isValidGraphServicesJNIModel()) {
            graphQLEventAdminGoLiveActionLink = this;
        } else {
            graphQLEventAdminGoLiveActionLink = null;
        }
        EventAdminGoLiveActionLinkTreeNode eventAdminGoLiveActionLinkTreeNode = new EventAdminGoLiveActionLinkTreeNode(graphQLEventAdminGoLiveActionLink);
        // initialize() is called before the node is handed to the helper, in both build methods.
        eventAdminGoLiveActionLinkTreeNode.initialize();
        // The name and number match getTypeName and the ModelIdentity tag, so a change to one has
        // to be made to all three.
        return GraphQLModelHelper.buildImmutableModel(eventAdminGoLiveActionLinkTreeNode, GraphQLEventAdminGoLiveActionLink.class, "EventAdminGoLiveActionLink", -691795052);
    }

    @Override
    public final BaseModelWithTree buildMutableTree() {
        GraphQLEventAdminGoLiveActionLink graphQLEventAdminGoLiveActionLink;
        if (isValidGraphServicesJNIModel()) {
            graphQLEventAdminGoLiveActionLink = this;
        } else {
            graphQLEventAdminGoLiveActionLink = null;
        }
        EventAdminGoLiveActionLinkTreeNode eventAdminGoLiveActionLinkTreeNode = new EventAdminGoLiveActionLinkTreeNode(graphQLEventAdminGoLiveActionLink);
        eventAdminGoLiveActionLinkTreeNode.initialize();
        return GraphQLModelHelper.buildMutableModel(eventAdminGoLiveActionLinkTreeNode, GraphQLEventAdminGoLiveActionLink.class, "EventAdminGoLiveActionLink", -691795052);
    }
}
