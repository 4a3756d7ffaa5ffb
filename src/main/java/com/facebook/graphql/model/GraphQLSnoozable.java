/*
 * Gives the Snoozable model, tagged 1314427801, a way to freeze itself through
 * SnoozableModelBuilder. It has no fixed type name and works the name out at run time. getTypeName
 * asks the superclass when isValidGraphServicesJNIModel() holds and ModelTypeNameResolver
 * otherwise. Both freeze methods instead resolve the name from the builder and this model through
 * GraphQLModelHelper, and assert that it is present before freezing.
 */
package com.facebook.graphql.model;

import modelsupport.GraphQLAssertions;
import modelsupport.GraphQLModel;
import modelsupport.GraphQLModelHelper;
import modelsupport.ModelTypeNameResolver;
import modelsupport.SnoozableModelBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1314427801)
public final class GraphQLSnoozable extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLSnoozable(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Only a valid GraphServices JNI model takes its name from the superclass; any other
        // instance falls through to the resolver.
        if (isValidGraphServicesJNIModel()) {
            return super.getTypeName();
        }
        return ModelTypeNameResolver.resolveTypeName(this);
    }

    @Override
    public final BaseModelWithTree freezeModel() {
        // The builder receives this instance only when isValidGraphServicesJNIModel() holds,
        // otherwise null.
        GraphQLSnoozable graphQLSnoozable = isValidGraphServicesJNIModel() ? this : null;
        SnoozableModelBuilder snoozableModelBuilder = new SnoozableModelBuilder(graphQLSnoozable);
        // The name comes from the builder and this model, not from a constant, and the assertion
        // below halts the freeze if it is missing. freezeModelLazily repeats these steps and
        // differs only in calling freezeLazily.
        String resolveTypeName = GraphQLModelHelper.resolveTypeName(snoozableModelBuilder, this);
        GraphQLAssertions.assertTypeNamePresent(resolveTypeName);
        // 1314427801 is the same tag as the class's @ModelIdentity annotation.
        return GraphQLModelHelper.freeze(snoozableModelBuilder, GraphQLSnoozable.class, resolveTypeName, 1314427801);
    }

    @Override
    public final BaseModelWithTree freezeModelLazily() {
        GraphQLSnoozable graphQLSnoozable = isValidGraphServicesJNIModel() ? this : null;
        SnoozableModelBuilder snoozableModelBuilder = new SnoozableModelBuilder(graphQLSnoozable);
        String resolveTypeName = GraphQLModelHelper.resolveTypeName(snoozableModelBuilder, this);
        GraphQLAssertions.assertTypeNamePresent(resolveTypeName);
        return GraphQLModelHelper.freezeLazily(snoozableModelBuilder, GraphQLSnoozable.class, resolveTypeName, 1314427801);
    }
}
