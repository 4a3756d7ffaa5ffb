/*
 * Names the EventHostsConnection model type and builds immutable or mutable copies of it. Each
 * build method creates an EventHostsConnectionTreeNode, copies one list field of
 * GraphQLEventHostsEdge elements from this model onto it, and passes the node, with the class,
 * name and tag, to GraphQLModelHelper.
 */
package com.facebook.graphql.model;

import modelsupport.EventHostsConnectionTreeNode;
import modelsupport.GraphQLModel;
import modelsupport.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = /* EventHostsConnection */ 1841460787)
public final class GraphQLEventHostsConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLEventHostsConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "EventHostsConnection";
    }

    @Override
    public final BaseModelWithTree buildImmutableTree() {
        GraphQLEventHostsConnection graphQLEventHostsConnection;
        // Only a model that passes isValidGraphServicesJNIModel() is handed to the node; otherwise
        // null is.
        if (isValidGraphServicesJNIModel()) {
            graphQLEventHostsConnection = this;
        } else {
            graphQLEventHostsConnection = null;
        }
        EventHostsConnectionTreeNode eventHostsConnectionTreeNode = new EventHostsConnectionTreeNode(graphQLEventHostsConnection);
        // The list key here is 96356950, not the 104993457 used by the other connection models.
        // The number -425141331 is the ModelIdentity tag GraphQLEventHostsEdge declares, so
        // changing that tag means changing this call too.
        GraphQLModelHelper.copyModelListField(eventHostsConnectionTreeNode, this, GraphQLEventHostsEdge.class, 96356950, -425141331);
        return GraphQLModelHelper.buildImmutableModel(eventHostsConnectionTreeNode, GraphQLEventHostsConnection.class, "EventHostsConnection", 1841460787);
    }

    @Override
    public final BaseModelWithTree buildMutableTree() {
        GraphQLEventHostsConnection graphQLEventHostsConnection;
        if (isValidGraphServicesJNIModel()) {
            graphQLEventHostsConnection = this;
        } else {
            graphQLEventHostsConnection = null;
        }
        EventHostsConnectionTreeNode eventHostsConnectionTreeNode = new EventHostsConnectionTreeNode(graphQLEventHostsConnection);
        // Kept identical to the immutable path's copy.
        GraphQLModelHelper.copyModelListField(eventHostsConnectionTreeNode, this, GraphQLEventHostsEdge.class, 96356950, -425141331);
        return GraphQLModelHelper.buildMutableModel(eventHostsConnectionTreeNode, GraphQLEventHostsConnection.class, "EventHostsConnection", 1841460787);
    }
}
