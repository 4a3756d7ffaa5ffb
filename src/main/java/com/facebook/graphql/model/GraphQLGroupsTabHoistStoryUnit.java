/*
 * Wraps int-array model data and turns it into tree or flat form through a builder. The builder is
 * seeded with this object only when it is a valid JNI model. Both conversions prepare the builder,
 * then pass it to the GraphQLModelBuilder factory with a literal type name and fixed tag. No tree
 * or extra fields are copied here, and getTypeName returns the same literal.
 */
package com.facebook.graphql.model;

import X.GraphQLModelBuilder;
import X.GroupsTabHoistStoryUnitBuilder;
import X.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -984916452)
public final class GraphQLGroupsTabHoistStoryUnit extends BaseModelWithTree implements TypedModel {
    @DoNotStrip
    public GraphQLGroupsTabHoistStoryUnit(int modelType, @Nullable int[] modelData) {
        super(modelType, modelData);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        // The builder is held by its base type, which is enough for prepareBuild and the static
        // build call.
        GraphQLModelBuilder builder = new GroupsTabHoistStoryUnitBuilder(isValidGraphServicesJNIModel() ? this : null);
        // prepareBuild comes before the build call in both conversions; keep that order when
        // adding steps.
        builder.prepareBuild();
        return GraphQLModelBuilder.buildTreeModel(builder, GraphQLGroupsTabHoistStoryUnit.class, "GroupsTabHoistStoryUnit", -984916452);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLModelBuilder builder = new GroupsTabHoistStoryUnitBuilder(isValidGraphServicesJNIModel() ? this : null);
        builder.prepareBuild();
        return GraphQLModelBuilder.buildFlatModel(builder, GraphQLGroupsTabHoistStoryUnit.class, "GroupsTabHoistStoryUnit", -984916452);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Must stay equal to the name passed to buildTreeModel and buildFlatModel.
        return "GroupsTabHoistStoryUnit";
    }
}
