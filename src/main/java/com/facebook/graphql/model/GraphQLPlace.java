/*
 * Builds mutable and immutable copies of a tree-backed place model, both tagged 2073882631, the
 * same value as its @ModelIdentity typeTag. Each copy method opens a ModelTreeCursor on this model
 * and reads the type name from it. It asserts the name is non-null, then hands cursor, class, name
 * and tag to GraphQLModelHelper. Unlike the other models here, the name comes from the model's own
 * data, not from a literal.
 */
package com.facebook.graphql.model;

import common.GraphQLAssertions;
import common.GraphQLModel;
import common.GraphQLModelHelper;
import common.ModelTreeCursor;
import common.ModelTypeNameResolver;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 2073882631)
public final class GraphQLPlace extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPlace(final int i, @Nullable final int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        ModelTreeCursor of = ModelTreeCursor.of(this);
        // The name has to be read before the build call, because that call takes it as an
        // argument.
        String readTypeName = GraphQLModelHelper.readTypeName(of);
        GraphQLAssertions.assertNonNull(readTypeName);
        return GraphQLModelHelper.buildMutableCopy(of, GraphQLPlace.class, readTypeName, 2073882631);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        // These are the same steps as copyAsMutable; only the final helper call differs.
        ModelTreeCursor of = ModelTreeCursor.of(this);
        String readTypeName = GraphQLModelHelper.readTypeName(of);
        GraphQLAssertions.assertNonNull(readTypeName);
        return GraphQLModelHelper.buildImmutableCopy(of, GraphQLPlace.class, readTypeName, 2073882631);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Native-backed models know their own type name; otherwise resolve it from the model.
        if (isValidGraphServicesJNIModel()) {
            return super.getTypeName();
        }
        return ModelTypeNameResolver.resolveTypeName(this);
    }
}
