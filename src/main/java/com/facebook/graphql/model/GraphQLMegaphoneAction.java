/*
 * Defines the model for the GraphQL type "MegaphoneAction". To make a mutable or an immutable
 * copy, it creates a MegaphoneActionTreeBuilder and copies one field, keyed 110371416, from this
 * model into the builder. It then runs fillTree and lets GraphQLModelHelper build the copy. The
 * constructor only forwards its arguments to BaseModelWithTree.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.MegaphoneActionTreeBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * This tag value is passed again in both copy calls below.
 */
@GeneratedGraphQL
@ModelIdentity(typeTag = -70835169)
public final class GraphQLMegaphoneAction extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLMegaphoneAction(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "MegaphoneAction";
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        // The builder gets this model only if isValidGraphServicesJNIModel() returns true.
        // Otherwise it gets null.
        GraphQLModelHelper graphQLModelHelper = new MegaphoneActionTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // The field with key 110371416 is copied from this model into the builder before fillTree
        // runs. The order is copyField, then fillTree, then the create call.
        GraphQLModelHelper.copyField(graphQLModelHelper, this, 110371416);
        graphQLModelHelper.fillTree();
        return GraphQLModelHelper.createMutableCopy(graphQLModelHelper, GraphQLMegaphoneAction.class, "MegaphoneAction", -70835169);
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // Same three steps as toMutableCopy, with the same field key. Only the final call produces
        // an immutable copy.
        GraphQLModelHelper graphQLModelHelper = new MegaphoneActionTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyField(graphQLModelHelper, this, 110371416);
        graphQLModelHelper.fillTree();
        return GraphQLModelHelper.createImmutableCopy(graphQLModelHelper, GraphQLMegaphoneAction.class, "MegaphoneAction", -70835169);
    }
}
