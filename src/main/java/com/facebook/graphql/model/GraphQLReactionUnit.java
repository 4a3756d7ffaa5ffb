/*
 * Model class for a GraphQL unit type whose type name is determined at run time. Each copy method
 * creates a ReactionUnitCopyState with this object or null, depending on
 * isValidGraphServicesJNIModel. It resolves the type name through GraphQLModelHelper, asserts it,
 * and builds a shallow or deep copy under that name and the fixed tag. getTypeName takes the name
 * from the superclass for valid native-backed models and from ModelTypeNameResolver otherwise.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.ModelTypeNameResolver;
import X.GraphQLModelHelper;
import X.ReactionUnitCopyState;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 484145467)
@GeneratedGraphQL
public final class GraphQLReactionUnit extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLReactionUnit(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyShallow() {
        ReactionUnitCopyState reactionUnitCopyState = new ReactionUnitCopyState(isValidGraphServicesJNIModel() ? this : null);
        // The name is resolved from the copy state and this object, not taken from a literal
        // string.
        String typeName = GraphQLModelHelper.resolveTypeName(reactionUnitCopyState, this);
        // The assertion runs before any build, so a failing name never reaches the builder.
        GraphQLAssertions.assertValid(typeName);
        // The name varies with the object, but the tag is always this class's annotation value.
        return GraphQLModelHelper.buildShallow(reactionUnitCopyState, GraphQLReactionUnit.class, typeName, 484145467);
    }

    @Override
    public final BaseModelWithTree copyDeep() {
        ReactionUnitCopyState reactionUnitCopyState = new ReactionUnitCopyState(isValidGraphServicesJNIModel() ? this : null);
        String typeName = GraphQLModelHelper.resolveTypeName(reactionUnitCopyState, this);
        GraphQLAssertions.assertValid(typeName);
        // Same steps as copyShallow, with the deep builder.
        return GraphQLModelHelper.buildDeep(reactionUnitCopyState, GraphQLReactionUnit.class, typeName, 484145467);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        if (isValidGraphServicesJNIModel()) {
            // A valid native-backed model gets its name from BaseModelWithTree.
            return super.getTypeName();
        }
        // Not backed by a native model: resolve the type name separately.
        return ModelTypeNameResolver.resolve(this);
    }
}
