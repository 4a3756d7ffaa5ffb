/*
 * Makes tree-backed and flat copies of a reaction unit component through a
 * ReactionUnitComponentBuilder. Unlike the sibling models, it has no fixed type-name string. Both
 * copy methods read the name from the instance, check it with ModelChecks, and then build the copy
 * with the tag 1879697507 that @ModelIdentity also declares.
 */
package com.facebook.graphql.model;

import shared.ModelBuilder;
import shared.ModelChecks;
import shared.ModelTypeNames;
import shared.ReactionUnitComponentBuilder;
import shared.TreeModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1879697507)
@GeneratedGraphQL
public final class GraphQLReactionUnitComponent extends BaseModelWithTree implements TreeModel {
    @DoNotStrip
    public GraphQLReactionUnitComponent(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toTreeCopy() {
        // The builder is seeded with this instance only when isValidGraphServicesJNIModel() is
        // true, and with null otherwise.
        ReactionUnitComponentBuilder builder = new ReactionUnitComponentBuilder(isValidGraphServicesJNIModel() ? this : null);
        // The concrete type name is read from the model rather than fixed
        String typeName = ModelBuilder.readTypeName(builder, this);
        // The name is checked before toTreeModel is called, so a bad name stops the copy before
        // anything is built.
        ModelChecks.checkTypeName(typeName);
        return ModelBuilder.toTreeModel(builder, GraphQLReactionUnitComponent.class, typeName, 1879697507);
    }

    @Override
    public final BaseModelWithTree toFlatCopy() {
        // Same steps as toTreeCopy, ending in toFlatModel; keep the two methods in step.
        ReactionUnitComponentBuilder builder = new ReactionUnitComponentBuilder(isValidGraphServicesJNIModel() ? this : null);
        String typeName = ModelBuilder.readTypeName(builder, this);
        ModelChecks.checkTypeName(typeName);
        return ModelBuilder.toFlatModel(builder, GraphQLReactionUnitComponent.class, typeName, 1879697507);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        // When the model is not a valid JNI model, the name comes from
        // ModelTypeNames.fallbackTypeName instead of the base class.
        return isValidGraphServicesJNIModel() ? super.getTypeName() : ModelTypeNames.fallbackTypeName(this);
    }
}
