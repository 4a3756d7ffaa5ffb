/*
 * Copies an InlineActivitiesConnection model through an InlineActivitiesBuilder. Each copy method
 * seeds the builder with this model only when it is a valid native-backed model. It then copies
 * one list of GraphQLInlineActivity elements, and builds a tree-backed or flat copy under the
 * fixed name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.InlineActivitiesBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1292144731)
public final class GraphQLInlineActivitiesConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLInlineActivitiesConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        GraphQLInlineActivitiesConnection source;
        BaseModelWithTree result;
        // The builder gets this model as its source only when the check passes. Otherwise it
        // starts from null, and the list copied below is still read from this model.
        if (isValidGraphServicesJNIModel()) {
            source = this;
        } else {
            source = null;
        }
        InlineActivitiesBuilder inlineActivitiesBuilder = new InlineActivitiesBuilder(source);
        // The element tag 826394684 equals the @ModelIdentity tag on GraphQLInlineActivity, the
        // element class passed here, so the class and tag must change together.
        GraphQLModelHelper.copyModelListField(inlineActivitiesBuilder, this, GraphQLInlineActivity.class, 104993457, 826394684);
        result = GraphQLModelHelper.buildWithTree(inlineActivitiesBuilder, GraphQLInlineActivitiesConnection.class, "InlineActivitiesConnection", 1292144731);
        return result;
    }

    @Override
    public final BaseModelWithTree copyWithoutTree() {
        GraphQLInlineActivitiesConnection source;
        BaseModelWithTree result;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        } else {
            source = null;
        }
        InlineActivitiesBuilder inlineActivitiesBuilder = new InlineActivitiesBuilder(source);
        // Flat counterpart of copyWithTree: identical key, class and tag, with buildWithoutTree in
        // place of buildWithTree.
        GraphQLModelHelper.copyModelListField(inlineActivitiesBuilder, this, GraphQLInlineActivity.class, 104993457, 826394684);
        result = GraphQLModelHelper.buildWithoutTree(inlineActivitiesBuilder, GraphQLInlineActivitiesConnection.class, "InlineActivitiesConnection", 1292144731);
        return result;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "InlineActivitiesConnection";
    }
}
