/*
 * Makes immutable and mutable copies of a model with no fields copied by hand. Each copy method
 * seeds a CrisisListingBuilder with this model when isValidGraphServicesJNIModel() is true, and
 * with null otherwise. It calls build() and passes the builder, the class, a constant type name
 * and the tag to GraphQLModelHelper.
 */
package com.facebook.graphql.model;

import X.CrisisListingBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1192965181)
public final class GraphQLCrisisListing extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLCrisisListing(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        CrisisListingBuilder crisisListingBuilder = new CrisisListingBuilder(!isValidGraphServicesJNIModel() ? null : this);
        crisisListingBuilder.build();
        return GraphQLModelHelper.createImmutableCopy(crisisListingBuilder, GraphQLCrisisListing.class, "CrisisListing", -1192965181);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        CrisisListingBuilder crisisListingBuilder = new CrisisListingBuilder(!isValidGraphServicesJNIModel() ? null : this);
        crisisListingBuilder.build();
        return GraphQLModelHelper.createMutableCopy(crisisListingBuilder, GraphQLCrisisListing.class, "CrisisListing", -1192965181);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "CrisisListing";
    }
}
