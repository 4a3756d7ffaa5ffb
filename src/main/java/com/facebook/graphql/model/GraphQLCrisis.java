/*
 * Copies a model by seeding a CrisisBuilder with this model when isValidGraphServicesJNIModel() is
 * true, and with null otherwise. One field is copied from this model into the builder by its
 * numeric key. The builder, a constant type name and the tag then go to GraphQLModelHelper for an
 * immutable or mutable copy.
 */
package com.facebook.graphql.model;

import X.CrisisBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1647873320)
public final class GraphQLCrisis extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLCrisis(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        CrisisBuilder crisisBuilder = new CrisisBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyField(crisisBuilder, this, 3355);
        return GraphQLModelHelper.createImmutableCopy(crisisBuilder, GraphQLCrisis.class, "Crisis", -1647873320);
    }

    /**
     * Repeats the same two steps and ends in createMutableCopy.
     */
    @Override
    public final BaseModelWithTree toMutableCopy() {
        CrisisBuilder crisisBuilder = new CrisisBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyField(crisisBuilder, this, 3355);
        return GraphQLModelHelper.createMutableCopy(crisisBuilder, GraphQLCrisis.class, "Crisis", -1647873320);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "Crisis";
    }
}
