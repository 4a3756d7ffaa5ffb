/*
 * Converts a ShowcaseItem model into a flattened tree. Both conversions prepare the builder with
 * ShowcaseItemTreeBuilder.from(this) and request an immutable or a mutable tree from
 * GraphQLModelHelper. Its tag, -1599119376, also appears as a key when the showcase edge copies
 * its nested GraphQLShowcaseItem.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ShowcaseItemTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1599119376)
public final class GraphQLShowcaseItem extends BaseModelWithTree implements GraphQLModel {
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "ShowcaseItem";
    }

    @DoNotStrip
    public GraphQLShowcaseItem(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        return GraphQLModelHelper.toImmutableTree(ShowcaseItemTreeBuilder.from(this), GraphQLShowcaseItem.class, "ShowcaseItem", -1599119376);
    }

    @Override
    public final BaseModelWithTree toFlatModelCopy() {
        // Only the kind of tree differs from toFlatModel; keep the two calls alike.
        return GraphQLModelHelper.toMutableTree(ShowcaseItemTreeBuilder.from(this), GraphQLShowcaseItem.class, "ShowcaseItem", -1599119376);
    }
}
