/*
 * Model for the NeoApprovedUser GraphQL type with no fields of its own to copy. Each conversion
 * creates a NeoApprovedUserBuilder from this instance or from null, finishes it, and builds either
 * an immutable or a mutable tree under a fixed type name and tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.NeoApprovedUserBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1915373690)
public final class GraphQLNeoApprovedUser extends BaseModelWithTree implements GraphQLModel {
    /**
     * Passes the identity and the nullable raw field type array unchanged to the base class.
     */
    @DoNotStrip
    public GraphQLNeoApprovedUser(int modelIdentity, @Nullable int[] fieldRawTypes) {
        super(modelIdentity, fieldRawTypes);
    }
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() { return "NeoApprovedUser"; }
    @Override
    public final BaseModelWithTree toImmutableTree() {
        // The builder receives this model only when it passes isValidGraphServicesJNIModel();
        // otherwise it receives null.
        final GraphQLNeoApprovedUser model = isValidGraphServicesJNIModel()? this: null;
        final GraphQLModelHelper b = new NeoApprovedUserBuilder(model);

        // finishBuild runs before the helper consumes the builder.
        b.finishBuild();
        return GraphQLModelHelper.buildImmutableTree(b, GraphQLNeoApprovedUser.class, "NeoApprovedUser", 1915373690);
    }
    @Override
    public final BaseModelWithTree toMutableTree() {
        final GraphQLNeoApprovedUser model = isValidGraphServicesJNIModel()? this: null;
        // These mirror toImmutableTree step for step, and only the build call at the end differs.
        final GraphQLModelHelper b = new NeoApprovedUserBuilder(model);

        b.finishBuild();
        return GraphQLModelHelper.buildMutableTree(b, GraphQLNeoApprovedUser.class, "NeoApprovedUser", 1915373690);
    }
}
