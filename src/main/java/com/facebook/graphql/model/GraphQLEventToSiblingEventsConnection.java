/*
 * Names the EventToSiblingEventsConnection model type and builds immutable or mutable copies of
 * it. Each build method creates an EventToSiblingEventsConnectionTreeNode, copies an int field and
 * then a list field of GraphQLEvent elements from this model onto it, and passes the node, with
 * the class, name and tag, to GraphQLModelHelper. The copies are the same as in
 * GraphQLEventToChildEventsConnection; only the node type, name and tag differ.
 */
package com.facebook.graphql.model;

import modelsupport.EventToSiblingEventsConnectionTreeNode;
import modelsupport.GraphQLModel;
import modelsupport.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = /* EventToSiblingEventsConnection */ -1483096376)
public final class GraphQLEventToSiblingEventsConnection extends BaseModelWithTree implements GraphQLModel {
    /**
     * Forwards the type tag and the nullable field-key array unchanged to BaseModelWithTree.
     */
    @DoNotStrip
    public GraphQLEventToSiblingEventsConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "EventToSiblingEventsConnection";
    }

    @Override
    public final BaseModelWithTree buildImmutableTree() {
        GraphQLEventToSiblingEventsConnection graphQLEventToSiblingEventsConnection;
        // The node gets this model as its source only when isValidGraphServicesJNIModel() holds,
        // and null otherwise.
        if (isValidGraphServicesJNIModel()) {
            graphQLEventToSiblingEventsConnection = this;
        } else {
            graphQLEventToSiblingEventsConnection = null;
        }
        EventToSiblingEventsConnectionTreeNode eventToSiblingEventsConnectionTreeNode = new EventToSiblingEventsConnectionTreeNode(graphQLEventToSiblingEventsConnection);
        // Int key 94851343 is shared with the child-event and connected-users connections.
        GraphQLModelHelper.copyIntField(eventToSiblingEventsConnectionTreeNode, this, 94851343);
        // List key 104993457 and GraphQLEvent's own ModelIdentity tag, -1527972752, accompany the
        // element class, exactly as in the child-events connection.
        GraphQLModelHelper.copyModelListField(eventToSiblingEventsConnectionTreeNode, this, GraphQLEvent.class, 104993457, -1527972752);
        return GraphQLModelHelper.buildImmutableModel(eventToSiblingEventsConnectionTreeNode, GraphQLEventToSiblingEventsConnection.class, "EventToSiblingEventsConnection", -1483096376);
    }

    @Override
    public final BaseModelWithTree buildMutableTree() {
        GraphQLEventToSiblingEventsConnection graphQLEventToSiblingEventsConnection;
        if (isValidGraphServicesJNIModel()) {
            graphQLEventToSiblingEventsConnection = this;
        } else {
            graphQLEventToSiblingEventsConnection = null;
        }
        EventToSiblingEventsConnectionTreeNode eventToSiblingEventsConnectionTreeNode = new EventToSiblingEventsConnectionTreeNode(graphQLEventToSiblingEventsConnection);
        // Same two copies, in the same order, as buildImmutableTree; only the builder changes.
        GraphQLModelHelper.copyIntField(eventToSiblingEventsConnectionTreeNode, this, 94851343);
        GraphQLModelHelper.copyModelListField(eventToSiblingEventsConnectionTreeNode, this, GraphQLEvent.class, 104993457, -1527972752);
        return GraphQLModelHelper.buildMutableModel(eventToSiblingEventsConnectionTreeNode, GraphQLEventToSiblingEventsConnection.class, "EventToSiblingEventsConnection", -1483096376);
    }
}
