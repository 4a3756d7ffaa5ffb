/*
 * Declares the GroupPostSetTagsResponsePayload model type and rebuilds it as a tree-backed model.
 * buildCachedTree and buildTree each build a PostSetTagsResponsePayloadTreeHelper around this
 * object, or around null if the inherited JNI-model check fails. They call prepare() on it and
 * pass it with the class, the type name and the tag to GraphQLModelHelper. The cached path uses
 * buildCachedModel and the other uses buildModel; nothing else differs.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PostSetTagsResponsePayloadTreeHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1347276993)
@GeneratedGraphQL
public final class GraphQLGroupPostSetTagsResponsePayload extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGroupPostSetTagsResponsePayload(int typeTag, @Nullable int[] fieldKeys) {
        // Forwards the tag and the possibly null key array to the superclass unchanged.
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "GroupPostSetTagsResponsePayload";
    }

    @Override
    public final BaseModelWithTree buildCachedTree() {
        // source stays null unless isValidGraphServicesJNIModel() returns true, so the helper may
        // be built on null.
        GraphQLGroupPostSetTagsResponsePayload source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        GraphQLModelHelper postSetTagsResponsePayloadTreeHelper = new PostSetTagsResponsePayloadTreeHelper(source);
        postSetTagsResponsePayloadTreeHelper.prepare();
        return GraphQLModelHelper.buildCachedModel(postSetTagsResponsePayloadTreeHelper, GraphQLGroupPostSetTagsResponsePayload.class, "GroupPostSetTagsResponsePayload", 1347276993);
    }

    @Override
    public final BaseModelWithTree buildTree() {
        GraphQLGroupPostSetTagsResponsePayload source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        GraphQLModelHelper postSetTagsResponsePayloadTreeHelper = new PostSetTagsResponsePayloadTreeHelper(source);
        postSetTagsResponsePayloadTreeHelper.prepare();
        return GraphQLModelHelper.buildModel(postSetTagsResponsePayloadTreeHelper, GraphQLGroupPostSetTagsResponsePayload.class, "GroupPostSetTagsResponsePayload", 1347276993);
    }
}
