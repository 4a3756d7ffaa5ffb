/*
 * Names the EventDiscoverCategoryFormatData model type and builds immutable or mutable copies of
 * it. Each build method creates an EventDiscoverCategoryFormatDataTreeNode, copies a single value
 * field from this model onto it, and passes the node, with the class, name and tag, to
 * GraphQLModelHelper. It is the only event model here that uses copyValueField, which takes a key
 * but no element class or second number.
 */
package com.facebook.graphql.model;

import modelsupport.EventDiscoverCategoryFormatDataTreeNode;
import modelsupport.GraphQLModel;
import modelsupport.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = /* EventDiscoverCategoryFormatData */ -1964582365)
public final class GraphQLEventDiscoverCategoryFormatData extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLEventDiscoverCategoryFormatData(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "EventDiscoverCategoryFormatData";
    }

    @Override
    public final BaseModelWithTree buildImmutableTree() {
        GraphQLEventDiscoverCategoryFormatData graphQLEventDiscoverCategoryFormatData;
        // When isValidGraphServicesJNIModel() is false, the node is constructed with null instead
        // of this model.
        if (isValidGraphServicesJNIModel()) {
            graphQLEventDiscoverCategoryFormatData = this;
        } else {
            graphQLEventDiscoverCategoryFormatData = null;
        }
        EventDiscoverCategoryFormatDataTreeNode eventDiscoverCategoryFormatDataTreeNode = new EventDiscoverCategoryFormatDataTreeNode(graphQLEventDiscoverCategoryFormatData);
        // Key -1542001370 selects the field, and the copy names this model as its source whatever
        // the check above returned.
        GraphQLModelHelper.copyValueField(eventDiscoverCategoryFormatDataTreeNode, this, -1542001370);
        // Name and tag match getTypeName and the ModelIdentity tag.
        return GraphQLModelHelper.buildImmutableModel(eventDiscoverCategoryFormatDataTreeNode, GraphQLEventDiscoverCategoryFormatData.class, "EventDiscoverCategoryFormatData", -1964582365);
    }

    @Override
    public final BaseModelWithTree buildMutableTree() {
        GraphQLEventDiscoverCategoryFormatData graphQLEventDiscoverCategoryFormatData;
        if (isValidGraphServicesJNIModel()) {
            graphQLEventDiscoverCategoryFormatData = this;
        } else {
            graphQLEventDiscoverCategoryFormatData = null;
        }
        EventDiscoverCategoryFormatDataTreeNode eventDiscoverCategoryFormatDataTreeNode = new EventDiscoverCategoryFormatDataTreeNode(graphQLEventDiscoverCategoryFormatData);
        // Repeats the immutable path's copy exactly; only the buildMutableModel call differs.
        GraphQLModelHelper.copyValueField(eventDiscoverCategoryFormatDataTreeNode, this, -1542001370);
        return GraphQLModelHelper.buildMutableModel(eventDiscoverCategoryFormatDataTreeNode, GraphQLEventDiscoverCategoryFormatData.class, "EventDiscoverCategoryFormatData", -1964582365);
    }
}
