/*
 * Model class for a GraphQL action type whose type name is looked up at run time rather than
 * fixed. Each copy method builds a ReactionStoryActionCopyState from this object or null, and
 * resolves the type name from that state and this object. It asserts the name with
 * GraphQLAssertions, then passes it to GraphQLModelHelper's shallow or deep builder. getTypeName
 * returns the superclass's name when isValidGraphServicesJNIModel is true, and otherwise asks
 * ModelTypeNameResolver.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.ModelTypeNameResolver;
import X.GraphQLModelHelper;
import X.ReactionStoryActionCopyState;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 2057576834)
@GeneratedGraphQL
public final class GraphQLReactionStoryAction extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLReactionStoryAction(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyShallow() {
        ReactionStoryActionCopyState reactionStoryActionCopyState = new ReactionStoryActionCopyState(isValidGraphServicesJNIModel() ? this : null);
        // Here the name passed to the builder is resolved from the object instead of being a
        // literal, as it is in the fixed-type models.
        String typeName = GraphQLModelHelper.resolveTypeName(reactionStoryActionCopyState, this);
        // Checked before building, so the builder is never reached with a name that fails the
        // assertion.
        GraphQLAssertions.assertValid(typeName);
        // The tag stays fixed at this class's annotation value even though the name can vary.
        return GraphQLModelHelper.buildShallow(reactionStoryActionCopyState, GraphQLReactionStoryAction.class, typeName, 2057576834);
    }

    @Override
    public final BaseModelWithTree copyDeep() {
        ReactionStoryActionCopyState reactionStoryActionCopyState = new ReactionStoryActionCopyState(isValidGraphServicesJNIModel() ? this : null);
        String typeName = GraphQLModelHelper.resolveTypeName(reactionStoryActionCopyState, this);
        GraphQLAssertions.assertValid(typeName);
        // Same resolve-and-assert steps as copyShallow, ending in the deep build.
        return GraphQLModelHelper.buildDeep(reactionStoryActionCopyState, GraphQLReactionStoryAction.class, typeName, 2057576834);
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
