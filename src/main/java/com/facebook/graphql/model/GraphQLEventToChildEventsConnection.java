/*
 * Names the EventToChildEventsConnection model type and builds immutable or mutable copies of it.
 * Each build method creates an EventToChildEventsConnectionTreeNode, copies an int field and then
 * a list field of GraphQLEvent elements from this model onto it, and passes the node, with the
 * class, name and tag, to GraphQLModelHelper. Its copies match
 * GraphQLEventToSiblingEventsConnection exactly; only the node type, name and tag differ.
 */
package com.facebook.graphql.model;

import modelsupport.EventToChildEventsConnectionTreeNode;
import modelsupport.GraphQLModel;
import modelsupport.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = /* EventToChildEventsConnection */ -10147892)
public final class GraphQLEventToChildEventsConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLEventToChildEventsConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "EventToChildEventsConnection";
    }

    @Override
    public final BaseModelWithTree buildImmutableTree() {
        GraphQLEventToChildEventsConnection graphQLEventToChildEventsConnection;
        // This model is the node's source only when isValidGraphServicesJNIModel() holds;
        // otherwise the node gets null.
        if (isValidGraphServicesJNIModel()) {
            graphQLEventToChildEventsConnection = this;
        } else {
            graphQLEventToChildEventsConnection = null;
        }
        EventToChildEventsConnectionTreeNode eventToChildEventsConnectionTreeNode = new EventToChildEventsConnectionTreeNode(graphQLEventToChildEventsConnection);
        // Uses the same int key, 94851343, as the connected-users and sibling-event connections.
        GraphQLModelHelper.copyIntField(eventToChildEventsConnectionTreeNode, this, 94851343);
        // The number -1527972752 equals the ModelIdentity tag of GraphQLEvent, the element class
        // given here, so a retag of GraphQLEvent has to reach this call.
        GraphQLModelHelper.copyModelListField(eventToChildEventsConnectionTreeNode, this, GraphQLEvent.class, 104993457, -1527972752);
        return GraphQLModelHelper.buildImmutableModel(eventToChildEventsConnectionTreeNode, GraphQLEventToChildEventsConnection.class, "EventToChildEventsConnection", -10147892);
    }

    @Override
    public final BaseModelWithTree buildMutableTree() {
        GraphQLEventToChildEventsConnection graphQLEventToChildEventsConnection;
        if (isValidGraphServicesJNIModel()) {
            graphQLEventToChildEventsConnection = this;
        } else {
            graphQLEventToChildEventsConnection = null;
        }
        EventToChildEventsConnectionTreeNode eventToChildEventsConnectionTreeNode = new EventToChildEventsConnectionTreeNode(graphQLEventToChildEventsConnection);
        GraphQLModelHelper.copyIntField(eventToChildEventsConnectionTreeNode, this, 94851343);
        // Mirrors the immutable path's copies, in the same order.
        GraphQLModelHelper.copyModelListField(eventToChildEventsConnectionTreeNode, this, GraphQLEvent.class, 104993457, -1527972752);
        return GraphQLModelHelper.buildMutableModel(eventToChildEventsConnectionTreeNode, GraphQLEventToChildEventsConnection.class, "EventToChildEventsConnection", -10147892);
    }
}
