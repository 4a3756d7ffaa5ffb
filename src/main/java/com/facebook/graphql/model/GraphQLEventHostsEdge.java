/*
 * Names the EventHostsEdge model type and builds immutable or mutable copies of it. Each build
 * method creates an EventHostsEdgeTreeNode, copies one single-model field holding a GraphQLActor
 * from this model onto it, and passes the node, with the class, name and tag, to
 * GraphQLModelHelper.
 */
package com.facebook.graphql.model;

import modelsupport.EventHostsEdgeTreeNode;
import modelsupport.GraphQLModel;
import modelsupport.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = /* EventHostsEdge */ -425141331)
public final class GraphQLEventHostsEdge extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLEventHostsEdge(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "EventHostsEdge";
    }

    @Override
    public final BaseModelWithTree buildImmutableTree() {
        GraphQLEventHostsEdge graphQLEventHostsEdge;
        // The node is given this model as its source only if isValidGraphServicesJNIModel() holds,
        // and null otherwise.
        if (isValidGraphServicesJNIModel()) {
            graphQLEventHostsEdge = this;
        } else {
            graphQLEventHostsEdge = null;
        }
        EventHostsEdgeTreeNode eventHostsEdgeTreeNode = new EventHostsEdgeTreeNode(graphQLEventHostsEdge);
        // copyModelField carries one model rather than a list. Key 3386882 selects it, and
        // 482887193 is the number GraphQLEventConnectedUsersConnection also passes with
        // GraphQLActor.class.
        GraphQLModelHelper.copyModelField(eventHostsEdgeTreeNode, this, GraphQLActor.class, 3386882, 482887193);
        return GraphQLModelHelper.buildImmutableModel(eventHostsEdgeTreeNode, GraphQLEventHostsEdge.class, "EventHostsEdge", -425141331);
    }

    @Override
    public final BaseModelWithTree buildMutableTree() {
        GraphQLEventHostsEdge graphQLEventHostsEdge;
        if (isValidGraphServicesJNIModel()) {
            graphQLEventHostsEdge = this;
        } else {
            graphQLEventHostsEdge = null;
        }
        EventHostsEdgeTreeNode eventHostsEdgeTreeNode = new EventHostsEdgeTreeNode(graphQLEventHostsEdge);
        GraphQLModelHelper.copyModelField(eventHostsEdgeTreeNode, this, GraphQLActor.class, 3386882, 482887193);
        return GraphQLModelHelper.buildMutableModel(eventHostsEdgeTreeNode, GraphQLEventHostsEdge.class, "EventHostsEdge", -425141331);
    }
}
