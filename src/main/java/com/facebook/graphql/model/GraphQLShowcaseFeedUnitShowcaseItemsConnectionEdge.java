/*
 * Converts a ShowcaseFeedUnitShowcaseItemsConnectionEdge model into a flattened tree. Each
 * conversion creates the matching tree builder and copies one nested field typed as
 * GraphQLShowcaseItem into it. It then asks GraphQLModelHelper for an immutable or a mutable tree
 * with this class's type name and @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ShowcaseFeedUnitShowcaseItemsConnectionEdgeTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -608293267)
public final class GraphQLShowcaseFeedUnitShowcaseItemsConnectionEdge extends BaseModelWithTree implements GraphQLModel {
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "ShowcaseFeedUnitShowcaseItemsConnectionEdge";
    }

    @DoNotStrip
    public GraphQLShowcaseFeedUnitShowcaseItemsConnectionEdge(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        // This model is the builder's source only when isValidGraphServicesJNIModel() is true;
        // otherwise null is passed.
        ShowcaseFeedUnitShowcaseItemsConnectionEdgeTreeBuilder builder = new ShowcaseFeedUnitShowcaseItemsConnectionEdgeTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // The last key, -1599119376, is the same number as GraphQLShowcaseItem's @ModelIdentity
        // tag, matching the class passed with it; changing that class's tag without this key would
        // break the match.
        GraphQLModelHelper.copyModelField(builder, this, GraphQLShowcaseItem.class, 3386882, -1599119376);
        return GraphQLModelHelper.toImmutableTree(builder, GraphQLShowcaseFeedUnitShowcaseItemsConnectionEdge.class, "ShowcaseFeedUnitShowcaseItemsConnectionEdge", -608293267);
    }

    @Override
    public final BaseModelWithTree toFlatModelCopy() {
        ShowcaseFeedUnitShowcaseItemsConnectionEdgeTreeBuilder builder = new ShowcaseFeedUnitShowcaseItemsConnectionEdgeTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // Copies the same field as toFlatModel, so a mutable copy holds the same nested item as
        // the immutable tree.
        GraphQLModelHelper.copyModelField(builder, this, GraphQLShowcaseItem.class, 3386882, -1599119376);
        return GraphQLModelHelper.toMutableTree(builder, GraphQLShowcaseFeedUnitShowcaseItemsConnectionEdge.class, "ShowcaseFeedUnitShowcaseItemsConnectionEdge", -608293267);
    }
}
