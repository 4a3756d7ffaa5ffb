/*
 * Wraps int-array model data and converts it to tree or flat form. Each conversion makes a builder
 * seeded with this object when it is a valid JNI model, or with null otherwise. It prepares the
 * builder and passes it to GraphQLModelBuilder with a literal type name and fixed tag. The
 * conversions copy no tree and no extra fields, and getTypeName returns the same literal.
 */
package com.facebook.graphql.model;

import X.GraphQLModelBuilder;
import X.GroupsYouShouldJoinContextDataBuilder;
import X.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -506342132)
public final class GraphQLGroupsYouShouldJoinContextData extends BaseModelWithTree implements TypedModel {
    @DoNotStrip
    public GraphQLGroupsYouShouldJoinContextData(int modelType, @Nullable int[] modelData) {
        super(modelType, modelData);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        // Only the base builder type is needed because the remaining calls are prepareBuild and
        // the static factory.
        GraphQLModelBuilder builder = new GroupsYouShouldJoinContextDataBuilder(isValidGraphServicesJNIModel() ? this : null);
        // Preparing must happen before the builder is handed to the factory.
        builder.prepareBuild();
        return GraphQLModelBuilder.buildTreeModel(builder, GraphQLGroupsYouShouldJoinContextData.class, "GroupsYouShouldJoinContextData", -506342132);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLModelBuilder builder = new GroupsYouShouldJoinContextDataBuilder(isValidGraphServicesJNIModel() ? this : null);
        builder.prepareBuild();
        return GraphQLModelBuilder.buildFlatModel(builder, GraphQLGroupsYouShouldJoinContextData.class, "GroupsYouShouldJoinContextData", -506342132);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Has to match the name given to the build calls.
        return "GroupsYouShouldJoinContextData";
    }
}
