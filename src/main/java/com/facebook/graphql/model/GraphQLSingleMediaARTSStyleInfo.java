/*
 * Turns a SingleMediaARTSStyleInfo model into a flattened tree model. Each conversion creates a
 * SingleMediaARTSStyleInfoTreeBuilder and has it add its own fields. It then passes the builder to
 * GraphQLModelHelper with this class, the type name and the @ModelIdentity tag, for an immutable
 * or a mutable tree.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.SingleMediaARTSStyleInfoTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -426201970)
public final class GraphQLSingleMediaARTSStyleInfo extends BaseModelWithTree implements GraphQLModel {
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "SingleMediaARTSStyleInfo";
    }

    @DoNotStrip
    public GraphQLSingleMediaARTSStyleInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        // The builder gets this model only when isValidGraphServicesJNIModel() is true, and null
        // otherwise.
        GraphQLModelHelper builder = new SingleMediaARTSStyleInfoTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        builder.addFields();
        return GraphQLModelHelper.toImmutableTree(builder, GraphQLSingleMediaARTSStyleInfo.class, "SingleMediaARTSStyleInfo", -426201970);
    }

    @Override
    public final BaseModelWithTree toFlatModelCopy() {
        GraphQLModelHelper builder = new SingleMediaARTSStyleInfoTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // Same steps as toFlatModel apart from the last call, which produces a mutable tree.
        builder.addFields();
        return GraphQLModelHelper.toMutableTree(builder, GraphQLSingleMediaARTSStyleInfo.class, "SingleMediaARTSStyleInfo", -426201970);
    }
}
