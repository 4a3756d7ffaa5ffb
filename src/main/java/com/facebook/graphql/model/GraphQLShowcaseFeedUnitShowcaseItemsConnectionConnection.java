/*
 * Converts a ShowcaseFeedUnitShowcaseItemsConnectionConnection model into a flattened tree. Both
 * conversion methods let the matching tree builder's from(this) prepare the builder. They ask
 * GraphQLModelHelper for an immutable or a mutable tree, passing this class, the type name and the
 * tag from @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ShowcaseFeedUnitShowcaseItemsConnectionConnectionTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -638452063)
public final class GraphQLShowcaseFeedUnitShowcaseItemsConnectionConnection extends BaseModelWithTree implements GraphQLModel {
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "ShowcaseFeedUnitShowcaseItemsConnectionConnection";
    }

    @DoNotStrip
    public GraphQLShowcaseFeedUnitShowcaseItemsConnectionConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        return GraphQLModelHelper.toImmutableTree(ShowcaseFeedUnitShowcaseItemsConnectionConnectionTreeBuilder.from(this), GraphQLShowcaseFeedUnitShowcaseItemsConnectionConnection.class, "ShowcaseFeedUnitShowcaseItemsConnectionConnection", -638452063);
    }

    @Override
    public final BaseModelWithTree toFlatModelCopy() {
        // Identical to toFlatModel except that it yields a mutable tree; changes to one belong in
        // the other.
        return GraphQLModelHelper.toMutableTree(ShowcaseFeedUnitShowcaseItemsConnectionConnectionTreeBuilder.from(this), GraphQLShowcaseFeedUnitShowcaseItemsConnectionConnection.class, "ShowcaseFeedUnitShowcaseItemsConnectionConnection", -638452063);
    }
}
