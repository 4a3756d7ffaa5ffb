/*
 * Copies an item-list feed-unit item whose type name is taken from the instance rather than fixed.
 * Both copy methods set up the builder with this model only if it is a valid JNI model. They fetch
 * the name through ModelBuilder.copyTypeName and reject it through ModelChecks.checkNotNull before
 * building with the tag 1515597918. getTypeName reads the name from the base class for valid JNI
 * models, and from ModelTypeNames for other instances.
 */
package com.facebook.graphql.model;

import shared.ItemListFeedUnitItemBuilder;
import shared.ModelBuilder;
import shared.ModelChecks;
import shared.ModelTypeNames;
import shared.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1515597918)
@GeneratedGraphQL
public final class GraphQLItemListFeedUnitItem extends BaseModelWithTree implements TypedModel {
    @DoNotStrip
    public GraphQLItemListFeedUnitItem(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        ItemListFeedUnitItemBuilder builder = new ItemListFeedUnitItemBuilder(isValidGraphServicesJNIModel() ? this : null);
        // the concrete type name comes from the model itself
        String typeName = ModelBuilder.copyTypeName(builder, this);
        // The check comes before build, so build never receives the name unchecked.
        ModelChecks.checkNotNull(typeName);
        return ModelBuilder.build(builder, GraphQLItemListFeedUnitItem.class, typeName, 1515597918);
    }

    @Override
    public final BaseModelWithTree copyWithTreeNonStrict() {
        ItemListFeedUnitItemBuilder builder = new ItemListFeedUnitItemBuilder(isValidGraphServicesJNIModel() ? this : null);
        String typeName = ModelBuilder.copyTypeName(builder, this);
        // Same lookup and check as the strict path, because buildNonStrict also takes the
        // per-instance name.
        ModelChecks.checkNotNull(typeName);
        return ModelBuilder.buildNonStrict(builder, GraphQLItemListFeedUnitItem.class, typeName, 1515597918);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        // Uses the same validity test as the builder setup, so a copy's name comes from the source
        // that matches how its builder was seeded.
        return isValidGraphServicesJNIModel() ? super.getTypeName() : ModelTypeNames.typeNameOf(this);
    }
}
