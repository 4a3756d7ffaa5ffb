/*
 * Wraps a model of GraphQL type CrisisListingCategoryWrapper and turns it into an immutable or a
 * mutable tree. Each conversion builds an adapter, calls prepare on it and passes it to
 * GraphQLModelHelper with a fixed type name and tag. The two conversions differ only in which
 * create helper they call.
 */
package com.facebook.graphql.model;

import X.CrisisListingCategoryWrapperAdapter;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1360229832)
public final class GraphQLCrisisListingCategoryWrapper extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLCrisisListingCategoryWrapper(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableTree() {
        // The adapter receives this model only when isValidGraphServicesJNIModel() is true;
        // otherwise it is built with null. prepare() runs before any tree is created from the
        // adapter.
        GraphQLModelHelper adapter = new CrisisListingCategoryWrapperAdapter(isValidGraphServicesJNIModel() ? this : null);
        adapter.prepare();
        // Tag -1360229832 repeats the typeTag in @ModelIdentity, and the name repeats getTypeName;
        // change them together.
        return GraphQLModelHelper.createImmutable(adapter, GraphQLCrisisListingCategoryWrapper.class, "CrisisListingCategoryWrapper", -1360229832);
    }

    @Override
    public final BaseModelWithTree toMutableTree() {
        GraphQLModelHelper adapter = new CrisisListingCategoryWrapperAdapter(isValidGraphServicesJNIModel() ? this : null);
        adapter.prepare();
        return GraphQLModelHelper.createMutable(adapter, GraphQLCrisisListingCategoryWrapper.class, "CrisisListingCategoryWrapper", -1360229832);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "CrisisListingCategoryWrapper";
    }
}
