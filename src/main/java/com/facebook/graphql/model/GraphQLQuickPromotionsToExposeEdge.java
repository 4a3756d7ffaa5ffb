/*
 * Model class for one edge of the promotions connection, holding a scalar field and a single
 * nested GraphQLQuickPromotion object. Each copy method seeds a PromotionsEdgeCopyState with this
 * object, or with null when isValidGraphServicesJNIModel is false. It registers the scalar field
 * and then the object field, and builds the shallow or deep copy through GraphQLModelHelper.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.PromotionsEdgeCopyState;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * This tag is the one GraphQLQuickPromotionsToExposeConnection passes as the last argument when it
 * registers its list of edges.
 */
@ModelIdentity(typeTag = -681845083)
@GeneratedGraphQL
public final class GraphQLQuickPromotionsToExposeEdge extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLQuickPromotionsToExposeEdge(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyShallow() {
        PromotionsEdgeCopyState promotionsEdgeCopyState = new PromotionsEdgeCopyState(isValidGraphServicesJNIModel() ? this : null);
        // The scalar field is registered by its key alone, with no element class.
        GraphQLModelHelper.addScalarField(promotionsEdgeCopyState, this, -1702889446);
        // The object field names the class of the nested model to copy, along with two integer
        // keys.
        GraphQLModelHelper.addObjectField(promotionsEdgeCopyState, this, GraphQLQuickPromotion.class, 3386882, -1985266588);
        return GraphQLModelHelper.buildShallow(promotionsEdgeCopyState, GraphQLQuickPromotionsToExposeEdge.class, "QuickPromotionsToExposeEdge", -681845083);
    }

    @Override
    public final BaseModelWithTree copyDeep() {
        PromotionsEdgeCopyState promotionsEdgeCopyState = new PromotionsEdgeCopyState(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.addScalarField(promotionsEdgeCopyState, this, -1702889446);
        GraphQLModelHelper.addObjectField(promotionsEdgeCopyState, this, GraphQLQuickPromotion.class, 3386882, -1985266588);
        // Same registrations as copyShallow, in the same order, followed by the deep build.
        return GraphQLModelHelper.buildDeep(promotionsEdgeCopyState, GraphQLQuickPromotionsToExposeEdge.class, "QuickPromotionsToExposeEdge", -681845083);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "QuickPromotionsToExposeEdge";
    }
}
