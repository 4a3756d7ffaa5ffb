/*
 * Names the EventCollectionToItemConnection model type and builds immutable or mutable copies of
 * it. Each build method creates an EventCollectionToItemConnectionTreeNode, copies one list field
 * of GraphQLStoryAttachment elements from this model onto it, and passes the node, with the class,
 * name and tag, to GraphQLModelHelper. Here the node is filled by that copy, and initialize() is
 * not called.
 */
package com.facebook.graphql.model;

import modelsupport.EventCollectionToItemConnectionTreeNode;
import modelsupport.GraphQLModel;
import modelsupport.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = /* EventCollectionToItemConnection */ -1699160662)
public final class GraphQLEventCollectionToItemConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLEventCollectionToItemConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "EventCollectionToItemConnection";
    }

    @Override
    public final BaseModelWithTree buildImmutableTree() {
        GraphQLEventCollectionToItemConnection graphQLEventCollectionToItemConnection;
        // The node's source is this model only when isValidGraphServicesJNIModel() holds, and null
        // otherwise.
        if (isValidGraphServicesJNIModel()) {
            graphQLEventCollectionToItemConnection = this;
        } else {
            graphQLEventCollectionToItemConnection = null;
        }
        EventCollectionToItemConnectionTreeNode eventCollectionToItemConnectionTreeNode = new EventCollectionToItemConnectionTreeNode(graphQLEventCollectionToItemConnection);
        // The copy names this model as its source whatever the check above returned, so the list
        // field under key 104993457 is taken from this model even when the node itself was built
        // with null. The number 23431254 is passed along with the element class.
        GraphQLModelHelper.copyModelListField(eventCollectionToItemConnectionTreeNode, this, GraphQLStoryAttachment.class, 104993457, 23431254);
        return GraphQLModelHelper.buildImmutableModel(eventCollectionToItemConnectionTreeNode, GraphQLEventCollectionToItemConnection.class, "EventCollectionToItemConnection", -1699160662);
    }

    @Override
    public final BaseModelWithTree buildMutableTree() {
        GraphQLEventCollectionToItemConnection graphQLEventCollectionToItemConnection;
        if (isValidGraphServicesJNIModel()) {
            graphQLEventCollectionToItemConnection = this;
        } else {
            graphQLEventCollectionToItemConnection = null;
        }
        EventCollectionToItemConnectionTreeNode eventCollectionToItemConnectionTreeNode = new EventCollectionToItemConnectionTreeNode(graphQLEventCollectionToItemConnection);
        // Uses the same key, element class and number as buildImmutableTree; keep the two copies
        // in step when editing either.
        GraphQLModelHelper.copyModelListField(eventCollectionToItemConnectionTreeNode, this, GraphQLStoryAttachment.class, 104993457, 23431254);
        return GraphQLModelHelper.buildMutableModel(eventCollectionToItemConnectionTreeNode, GraphQLEventCollectionToItemConnection.class, "EventCollectionToItemConnection", -1699160662);
    }
}
