/*
 * Wraps int-array model data and converts it into tree or flat form through a builder. Each
 * conversion seeds the builder with this object only when isValidGraphServicesJNIModel() is true,
 * passing null otherwise. It then asks GraphQLModelBuilder for a type name based on the builder
 * and this model, checks that name, and hands the builder, name and fixed type tag to the matching
 * build call. getTypeName uses the same validity test to choose where the name comes from.
 */
package com.facebook.graphql.model;

import X.GraphQLModelBuilder;
import X.GroupsTabBadgeContentBuilder;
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
@ModelIdentity(typeTag = -1918072183)
public final class GraphQLGroupsTabBadgeContent extends BaseModelWithTree implements TypedModel {
    @DoNotStrip
    public GraphQLGroupsTabBadgeContent(int modelType, @Nullable int[] modelData) {
        super(modelType, modelData);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        // The type name is worked out at run time rather than written as a literal, so the tree
        // and flat forms carry whatever name typeNameFor gives for this model.
        GroupsTabBadgeContentBuilder builder = new GroupsTabBadgeContentBuilder(isValidGraphServicesJNIModel() ? this : null);
        String typeName = GraphQLModelBuilder.typeNameFor(builder, this);
        // The name is checked here, before the build call receives it.
        ModelAssertions.checkTypeName(typeName);
        return GraphQLModelBuilder.buildTreeModel(builder, GraphQLGroupsTabBadgeContent.class, typeName, -1918072183);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GroupsTabBadgeContentBuilder builder = new GroupsTabBadgeContentBuilder(isValidGraphServicesJNIModel() ? this : null);
        String typeName = GraphQLModelBuilder.typeNameFor(builder, this);
        ModelAssertions.checkTypeName(typeName);
        return GraphQLModelBuilder.buildFlatModel(builder, GraphQLGroupsTabBadgeContent.class, typeName, -1918072183);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // A valid model reports the name held by the base class; otherwise ModelTypeNames resolves
        // one from this object, and the result may be null.
        return isValidGraphServicesJNIModel() ? super.getTypeName() : ModelTypeNames.resolveTypeName(this);
    }
}
