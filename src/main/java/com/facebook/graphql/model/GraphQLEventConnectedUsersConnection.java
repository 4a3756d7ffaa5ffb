/*
 * Names the EventConnectedUsersConnection model type and builds immutable or mutable copies of it.
 * Each build method creates an EventConnectedUsersConnectionTreeNode, copies an int field and then
 * a list field of GraphQLActor elements from this model onto it, and passes the node, with the
 * class, name and tag, to GraphQLModelHelper. The two methods run the same copies and differ only
 * in the final builder.
 */
package com.facebook.graphql.model;

import modelsupport.EventConnectedUsersConnectionTreeNode;
import modelsupport.GraphQLModel;
import modelsupport.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = /* EventConnectedUsersConnection */ -1516556106)
public final class GraphQLEventConnectedUsersConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLEventConnectedUsersConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "EventConnectedUsersConnection";
    }

    @Override
    public final BaseModelWithTree buildImmutableTree() {
        GraphQLEventConnectedUsersConnection graphQLEventConnectedUsersConnection;
        // This model becomes the node's source only if isValidGraphServicesJNIModel() holds;
        // otherwise the node is built with null, while the copies below still name this model as
        // their source.
        if (isValidGraphServicesJNIModel()) {
            graphQLEventConnectedUsersConnection = this;
        } else {
            graphQLEventConnectedUsersConnection = null;
        }
        EventConnectedUsersConnectionTreeNode eventConnectedUsersConnectionTreeNode = new EventConnectedUsersConnectionTreeNode(graphQLEventConnectedUsersConnection);
        // Int field key 94851343 is also copied this way by the child-event and sibling-event
        // connection models.
        GraphQLModelHelper.copyIntField(eventConnectedUsersConnectionTreeNode, this, 94851343);
        // List key 104993457 matches the one used by the child-event, sibling-event and
        // collection-item connections. The number 482887193 travels with GraphQLActor.class, the
        // same number GraphQLEventHostsEdge passes with that class.
        GraphQLModelHelper.copyModelListField(eventConnectedUsersConnectionTreeNode, this, GraphQLActor.class, 104993457, 482887193);
        return GraphQLModelHelper.buildImmutableModel(eventConnectedUsersConnectionTreeNode, GraphQLEventConnectedUsersConnection.class, "EventConnectedUsersConnection", -1516556106);
    }

    @Override
    public final BaseModelWithTree buildMutableTree() {
        GraphQLEventConnectedUsersConnection graphQLEventConnectedUsersConnection;
        if (isValidGraphServicesJNIModel()) {
            graphQLEventConnectedUsersConnection = this;
        } else {
            graphQLEventConnectedUsersConnection = null;
        }
        EventConnectedUsersConnectionTreeNode eventConnectedUsersConnectionTreeNode = new EventConnectedUsersConnectionTreeNode(graphQLEventConnectedUsersConnection);
        GraphQLModelHelper.copyIntField(eventConnectedUsersConnectionTreeNode, this, 94851343);
        GraphQLModelHelper.copyModelListField(eventConnectedUsersConnectionTreeNode, this, GraphQLActor.class, 104993457, 482887193);
        return GraphQLModelHelper.buildMutableModel(eventConnectedUsersConnectionTreeNode, GraphQLEventConnectedUsersConnection.class, "EventConnectedUsersConnection", -1516556106);
    }
}
