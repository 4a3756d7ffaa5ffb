/*
 * Wraps int-array model data and converts it into tree or flat form. Both conversions get a
 * builder from HuddleDataBuilder.fromModel(this) and read the type name from that builder alone
 * through typeNameOf. They check the name and pass it with the fixed tag to the matching build
 * call. getTypeName picks the base class's name for a valid JNI model and a resolved name
 * otherwise.
 */
package com.facebook.graphql.model;

import X.GraphQLModelBuilder;
import X.HuddleDataBuilder;
import X.ModelAssertions;
import X.ModelTypeNames;
import X.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1054682295)
public final class GraphQLHuddleData extends BaseModelWithTree implements TypedModel {
    @DoNotStrip
    public GraphQLHuddleData(int modelType, @Nullable int[] modelData) {
        super(modelType, modelData);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        // Unlike models that pick a seed by the validity test, this builder comes from fromModel
        // with this object in every case.
        HuddleDataBuilder builder = HuddleDataBuilder.fromModel(this);
        // The name comes from the builder only, not from this object.
        String typeName = GraphQLModelBuilder.typeNameOf(builder);
        ModelAssertions.checkTypeName(typeName);
        return GraphQLModelBuilder.buildTreeModel(builder, GraphQLHuddleData.class, typeName, 1054682295);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        HuddleDataBuilder builder = HuddleDataBuilder.fromModel(this);
        String typeName = GraphQLModelBuilder.typeNameOf(builder);
        ModelAssertions.checkTypeName(typeName);
        return GraphQLModelBuilder.buildFlatModel(builder, GraphQLHuddleData.class, typeName, 1054682295);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // A valid model returns the base class's name; otherwise ModelTypeNames resolves one from
        // this object, which may be null.
        return isValidGraphServicesJNIModel() ? super.getTypeName() : ModelTypeNames.resolveTypeName(this);
    }
}
