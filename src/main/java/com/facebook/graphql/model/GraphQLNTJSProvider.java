/*
 * Models the NTJSProvider GraphQL type and flattens it with NTJSProviderBuilder. Each call to
 * getFlatModel or getFlatModelCopy constructs a fresh builder, calls prepare and passes it to
 * GraphQLModelHelper with the fixed name NTJSProvider and tag -940290954. getFlatModel asks for an
 * immutable model and getFlatModelCopy for a mutable one.
 */
package com.facebook.graphql.model;

import support.GraphQLModel;
import support.GraphQLModelHelper;
import support.NTJSProviderBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -940290954)
@GeneratedGraphQL
public final class GraphQLNTJSProvider extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLNTJSProvider(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getFlatModel() {
        // The builder gets this only when isValidGraphServicesJNIModel is true, and null
        // otherwise.
        GraphQLNTJSProvider source = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new NTJSProviderBuilder(source);
        builder.prepare();
        return GraphQLModelHelper.getImmutableFlatModel(builder, GraphQLNTJSProvider.class, "NTJSProvider", -940290954);
    }

    @Override
    public final BaseModelWithTree getFlatModelCopy() {
        GraphQLNTJSProvider source = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new NTJSProviderBuilder(source);
        builder.prepare();
        // This is the mutable counterpart of getFlatModel; no other step differs.
        return GraphQLModelHelper.getMutableFlatModel(builder, GraphQLNTJSProvider.class, "NTJSProvider", -940290954);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        // The name is fixed and does not depend on model validity.
        return "NTJSProvider";
    }
}
