/*
 * Names the EventThemePhoto model type and builds immutable or mutable copies of it. Both build
 * methods wrap this model in an EventThemePhotoTreeNode, call initialize() on the node, and pass
 * it, with the class, name and tag, to GraphQLModelHelper. They differ only in the builder used.
 */
package com.facebook.graphql.model;

import modelsupport.EventThemePhotoTreeNode;
import modelsupport.GraphQLModel;
import modelsupport.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = /* EventThemePhoto */ -1112834273)
public final class GraphQLEventThemePhoto extends BaseModelWithTree implements GraphQLModel {
    /**
     * Receives the type tag and the nullable field-key array and forwards both unchanged to
     * BaseModelWithTree.
     */
    @DoNotStrip
    public GraphQLEventThemePhoto(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "EventThemePhoto";
    }

    @Override
    public final BaseModelWithTree buildImmutableTree() {
        GraphQLEventThemePhoto graphQLEventThemePhoto;
        // When isValidGraphServicesJNIModel() is false, the node is constructed with null instead
        // of this model.
        if (isValidGraphServicesJNIModel()) {
            graphQLEventThemePhoto = this;
        } else {
            graphQLEventThemePhoto = null;
        }
        EventThemePhotoTreeNode eventThemePhotoTreeNode = new EventThemePhotoTreeNode(graphQLEventThemePhoto);
        // initialize() comes before the helper call, and no field is copied by key.
        eventThemePhotoTreeNode.initialize();
        // Name and tag match getTypeName and the ModelIdentity tag.
        return GraphQLModelHelper.buildImmutableModel(eventThemePhotoTreeNode, GraphQLEventThemePhoto.class, "EventThemePhoto", -1112834273);
    }

    @Override
    public final BaseModelWithTree buildMutableTree() {
        GraphQLEventThemePhoto graphQLEventThemePhoto;
        if (isValidGraphServicesJNIModel()) {
            graphQLEventThemePhoto = this;
        } else {
            graphQLEventThemePhoto = null;
        }
        EventThemePhotoTreeNode eventThemePhotoTreeNode = new EventThemePhotoTreeNode(graphQLEventThemePhoto);
        eventThemePhotoTreeNode.initialize();
        return GraphQLModelHelper.buildMutableModel(eventThemePhotoTreeNode, GraphQLEventThemePhoto.class, "EventThemePhoto", -1112834273);
    }
}
