/*
 * Represents the MobileStoreObject GraphQL type and converts it to a flat model through
 * MobileStoreObjectBuilder. getFlatModel and getFlatModelCopy run the same steps: choose a source,
 * construct the builder, call prepare, then pass it to GraphQLModelHelper with the name
 * MobileStoreObject and tag -1484383722. The only difference is that one requests an immutable
 * flat model and the other a mutable one.
 */
package com.facebook.graphql.model;

import support.GraphQLModel;
import support.GraphQLModelHelper;
import support.MobileStoreObjectBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1484383722)
@GeneratedGraphQL
public final class GraphQLMobileStoreObject extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLMobileStoreObject(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getFlatModel() {
        // A model that fails isValidGraphServicesJNIModel is not handed to the builder; null is
        // passed in its place.
        GraphQLMobileStoreObject source = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new MobileStoreObjectBuilder(source);
        builder.prepare();
        return GraphQLModelHelper.getImmutableFlatModel(builder, GraphQLMobileStoreObject.class, "MobileStoreObject", -1484383722);
    }

    @Override
    public final BaseModelWithTree getFlatModelCopy() {
        GraphQLMobileStoreObject source = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new MobileStoreObjectBuilder(source);
        builder.prepare();
        return GraphQLModelHelper.getMutableFlatModel(builder, GraphQLMobileStoreObject.class, "MobileStoreObject", -1484383722);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        // This is the same string that both flat-model methods pass as the type name.
        return "MobileStoreObject";
    }
}
