/*
 * Wraps a place slot model that holds a page reference. Each conversion builds the traverser
 * around this object, or around null when isValidGraphServicesJNIModel is false. It then runs
 * traverseBase, walks one child typed as GraphQLPage, and lets GraphQLModelHelper build an
 * immutable or mutable copy. The two conversions differ only in that last build call.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.PendingPlaceSlotTraverser;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * This tag is repeated as the last argument of both build calls.
 */
@ModelIdentity(typeTag = -1195629873)
@GeneratedGraphQL
public final class GraphQLPendingPlaceSlot extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPendingPlaceSlot(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        GraphQLPendingPlaceSlot graphQLPendingPlaceSlot;
        // The validity check decides only what the traverser wraps. The traversal calls below
        // still take this directly.
        if (isValidGraphServicesJNIModel()) {
            graphQLPendingPlaceSlot = this;
        } else {
            graphQLPendingPlaceSlot = null;
        }
        PendingPlaceSlotTraverser pendingPlaceSlotTraverser = new PendingPlaceSlotTraverser(graphQLPendingPlaceSlot);
        // traverseBase runs before the GraphQLPage field walk, and both finish before the build is
        // given the traverser.
        GraphQLModelHelper.traverseBase(pendingPlaceSlotTraverser, this);
        // The child field is typed as GraphQLPage and keyed by the two ints. The mutable path uses
        // the same values.
        GraphQLModelHelper.traverseField(pendingPlaceSlotTraverser, this, GraphQLPage.class, -985774004, 423427227);
        return GraphQLModelHelper.buildImmutable(pendingPlaceSlotTraverser, GraphQLPendingPlaceSlot.class, "PendingPlaceSlot", -1195629873);
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        GraphQLPendingPlaceSlot graphQLPendingPlaceSlot;
        if (isValidGraphServicesJNIModel()) {
            graphQLPendingPlaceSlot = this;
        } else {
            graphQLPendingPlaceSlot = null;
        }
        PendingPlaceSlotTraverser pendingPlaceSlotTraverser = new PendingPlaceSlotTraverser(graphQLPendingPlaceSlot);
        GraphQLModelHelper.traverseBase(pendingPlaceSlotTraverser, this);
        // Same keys and class as in toImmutableModel, so both copies include the same child.
        GraphQLModelHelper.traverseField(pendingPlaceSlotTraverser, this, GraphQLPage.class, -985774004, 423427227);
        // Only this buildMutable call differs from the immutable path.
        return GraphQLModelHelper.buildMutable(pendingPlaceSlotTraverser, GraphQLPendingPlaceSlot.class, "PendingPlaceSlot", -1195629873);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PendingPlaceSlot";
    }
}
