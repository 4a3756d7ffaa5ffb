/*
 * Declares the GroupSnippet model type and rebuilds it as a tree-backed model. Each build method
 * creates a GroupSnippetTreeHelper on this object, or on null when the JNI-model check fails. It
 * adds one list field whose elements are GraphQLTextWithEntities models, then passes the helper,
 * the class, the type name and the tag to GraphQLModelHelper. buildCachedTree and buildTree add
 * the same field and differ only in buildCachedModel versus buildModel.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GroupSnippetTreeHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -624790591)
@GeneratedGraphQL
public final class GraphQLGroupSnippet extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGroupSnippet(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "GroupSnippet";
    }

    @Override
    public final BaseModelWithTree buildCachedTree() {
        GraphQLGroupSnippet source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        GroupSnippetTreeHelper groupSnippetTreeHelper = new GroupSnippetTreeHelper(source);
        // The two ints are the field key and a tag for the GraphQLTextWithEntities elements, in
        // the same argument positions where GraphQLGroupPostInsights passes its element type's
        // tag.
        GraphQLModelHelper.addModelListField(groupSnippetTreeHelper, this, GraphQLTextWithEntities.class, 110371416, -618821372);
        return GraphQLModelHelper.buildCachedModel(groupSnippetTreeHelper, GraphQLGroupSnippet.class, "GroupSnippet", -624790591);
    }

    @Override
    public final BaseModelWithTree buildTree() {
        GraphQLGroupSnippet source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        GroupSnippetTreeHelper groupSnippetTreeHelper = new GroupSnippetTreeHelper(source);
        GraphQLModelHelper.addModelListField(groupSnippetTreeHelper, this, GraphQLTextWithEntities.class, 110371416, -618821372);
        return GraphQLModelHelper.buildModel(groupSnippetTreeHelper, GraphQLGroupSnippet.class, "GroupSnippet", -624790591);
    }
}
