/*
 * Model for a rediscovery ads feed unit that carries an AdsFeedUnitState next to its data. Both
 * copy methods build through RediscoveryAdsFeedUnitBuilder.from(this) and then set the builder's
 * state on the new instance. getAdsFeedUnitState creates a state the first time it is asked for
 * one that is still null.
 */
package com.facebook.graphql.model;

import shared.AdsFeedUnit;
import shared.AdsFeedUnitState;
import shared.FeedUnitModel;
import shared.RediscoveryAdsFeedUnitBuilder;
import shared.TreeModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 772975574)
@GeneratedGraphQL
public final class GraphQLRediscoveryAdsFeedUnit extends BaseModelWithTree implements AdsFeedUnit, FeedUnitModel, TreeModel {
    /**
     * Stays null until a copy method assigns the builder's state or getAdsFeedUnitState creates
     * one.
     */
    @Nullable
    public AdsFeedUnitState adsFeedUnitState = null;

    @DoNotStrip
    public GraphQLRediscoveryAdsFeedUnit(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toTreeCopy() {
        RediscoveryAdsFeedUnitBuilder builder = RediscoveryAdsFeedUnitBuilder.from(this);
        // The cast is needed because the builder returns a general model, and the state field
        // exists only on this class.
        GraphQLRediscoveryAdsFeedUnit graphQLRediscoveryAdsFeedUnit = (GraphQLRediscoveryAdsFeedUnit) builder.buildTreeModel(GraphQLRediscoveryAdsFeedUnit.class, "RediscoveryAdsFeedUnit", 772975574);
        // Moves the builder's state onto the new copy. Without this line, the copy would keep a
        // null field and make a fresh state on its first access.
        graphQLRediscoveryAdsFeedUnit.adsFeedUnitState = builder.adsFeedUnitState;
        return graphQLRediscoveryAdsFeedUnit;
    }

    @Override
    public final BaseModelWithTree toFlatCopy() {
        RediscoveryAdsFeedUnitBuilder builder = RediscoveryAdsFeedUnitBuilder.from(this);
        GraphQLRediscoveryAdsFeedUnit graphQLRediscoveryAdsFeedUnit = (GraphQLRediscoveryAdsFeedUnit) builder.buildFlatModel(GraphQLRediscoveryAdsFeedUnit.class, "RediscoveryAdsFeedUnit", 772975574);
        // Same state hand-over as toTreeCopy, so flat and tree copies treat the state alike.
        graphQLRediscoveryAdsFeedUnit.adsFeedUnitState = builder.adsFeedUnitState;
        return graphQLRediscoveryAdsFeedUnit;
    }

    // Created lazily on first access
    @Override
    public final AdsFeedUnitState getAdsFeedUnitState() {
        AdsFeedUnitState state = this.adsFeedUnitState;
        if (state == null) {
            // Once stored, this object is returned on every later call until the field is
            // reassigned.
            state = AdsFeedUnitState.create();
            this.adsFeedUnitState = state;
        }
        return state;
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "RediscoveryAdsFeedUnit";
    }
}
