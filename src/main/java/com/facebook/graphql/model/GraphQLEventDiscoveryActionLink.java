/*
 * Names the EventDiscoveryActionLink model type and builds immutable or mutable copies of it. Each
 * build method wraps this model in an EventDiscoveryActionLinkTreeNode, calls initialize() on the
 * node, and passes it, with the class, type name and tag, to GraphQLModelHelper. No field is
 * copied by key. The two methods differ only in the builder they call.
 */
package com.facebook.graphql.model;

import modelsupport.EventDiscoveryActionLinkTreeNode;
import modelsupport.GraphQLModel;
import modelsupport.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = /* EventDiscoveryActionLink */ -1678497408)
public final class GraphQLEventDiscoveryActionLink extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLEventDiscoveryActionLink(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "EventDiscoveryActionLink";
    }

    @Override
    public final BaseModelWithTree buildImmutableTree() {
        GraphQLEventDiscoveryActionLink graphQLEventDiscoveryActionLink;
        // The node receives this model only when isValidGraphServicesJNIModel() holds; otherwise
        // it is given null.
        if (isValidGraphServicesJNIModel()) {
            graphQLEventDiscoveryActionLink = this;
        } else {
            graphQLEventDiscoveryActionLink = null;
        }
        EventDiscoveryActionLinkTreeNode eventDiscoveryActionLinkTreeNode = new EventDiscoveryActionLinkTreeNode(graphQLEventDiscoveryActionLink);
        // initialize() is the node's only setup step here, and it comes before the helper call in
        // both methods.
        eventDiscoveryActionLinkTreeNode.initialize();
        // Name and tag repeat getTypeName and the ModelIdentity tag; change them together.
        return GraphQLModelHelper.buildImmutableModel(eventDiscoveryActionLinkTreeNode, GraphQLEventDiscoveryActionLink.class, "EventDiscoveryActionLink", -1678497408);
    }

    @Override
    public final BaseModelWithTree buildMutableTree() {
        GraphQLEventDiscoveryActionLink graphQLEventDiscoveryActionLink;
        if (isValidGraphServicesJNIModel()) {
            graphQLEventDiscoveryActionLink = this;
        } else {
            graphQLEventDiscoveryActionLink = null;
        }
        EventDiscoveryActionLinkTreeNode eventDiscoveryActionLinkTreeNode = new EventDiscoveryActionLinkTreeNode(graphQLEventDiscoveryActionLink);
        eventDiscoveryActionLinkTreeNode.initialize();
        return GraphQLModelHelper.buildMutableModel(eventDiscoveryActionLinkTreeNode, GraphQLEventDiscoveryActionLink.class, "EventDiscoveryActionLink", -1678497408);
    }
}
