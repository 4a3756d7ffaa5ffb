/*
 * Model for the Neon GraphQL type with nothing to copy. Each conversion creates a NeonBuilder from
 * this instance or from null, finishes it, and builds an immutable or mutable tree under a fixed
 * name and tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.NeonBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 2053021757)
public final class GraphQLNeon extends BaseModelWithTree implements GraphQLModel {
    /**
     * Passes the identity and the nullable raw field type array through unchanged.
     */
    @DoNotStrip
    public GraphQLNeon(int modelIdentity, @Nullable int[] fieldRawTypes) {
        super(modelIdentity, fieldRawTypes);
    }
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() { return "Neon"; }
    @Override
    public final BaseModelWithTree toImmutableTree() {
        // The builder receives this model only when isValidGraphServicesJNIModel() is true, and
        // null otherwise.
        final GraphQLNeon model = isValidGraphServicesJNIModel()? this: null;
        final GraphQLModelHelper b = new NeonBuilder(model);

        // The builder is finished before it is passed to the tree helper.
        b.finishBuild();
        return GraphQLModelHelper.buildImmutableTree(b, GraphQLNeon.class, "Neon", 2053021757);
    }
    @Override
    public final BaseModelWithTree toMutableTree() {
        final GraphQLNeon model = isValidGraphServicesJNIModel()? this: null;
        // These repeat toImmutableTree, and only the final build call differs.
        final GraphQLModelHelper b = new NeonBuilder(model);

        b.finishBuild();
        return GraphQLModelHelper.buildMutableTree(b, GraphQLNeon.class, "Neon", 2053021757);
    }
}
