/*
 * Models a greeting card promotion feed unit that also carries ActiveNowStatusDetails through
 * ActiveNowDetailsHolder. Both conversions fill a GreetingCardPromotionFeedUnitAdapter in a fixed
 * order: copied fields, one scalar field, nested fields, then the wrapped promotion data. They
 * prepare the adapter, build the new model and copy the adapter's promotionData onto it.
 * getPromotionData creates the details on first use and stores them in the public field.
 */
package com.facebook.graphql.model;

import X.FeedUnitMarker;
import X.ActiveNowStatusDetails;
import X.ActiveNowDetailsHolder;
import X.GraphQLModelHelper;
import X.GreetingCardPromotionFeedUnitAdapter;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1942792564)
public final class GraphQLGreetingCardPromotionFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * Starts null and is filled lazily by getPromotionData or assigned by the conversion methods;
     * being public, other code can also set it.
     */
    @Nullable
    public ActiveNowStatusDetails promotionData = null;

    @DoNotStrip
    public GraphQLGreetingCardPromotionFeedUnit(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLGreetingCardPromotionFeedUnit unit = isValidGraphServicesJNIModel() ? this : null;
        GreetingCardPromotionFeedUnitAdapter __adapter = new GreetingCardPromotionFeedUnitAdapter(unit);
        GraphQLModelHelper.copyFields(__adapter, this);
        GraphQLModelHelper.addScalarField(__adapter, this, 33847702);
        GraphQLModelHelper.addNestedFields(__adapter, this);
        // Calling getPromotionData here creates and stores details on this instance if none exist
        // yet, so wrapStatus receives the getter's result rather than the raw field.
        __adapter.promotionData = GraphQLModelHelper.wrapStatus(getPromotionData());
        __adapter.prepare();
        GraphQLGreetingCardPromotionFeedUnit model = (GraphQLGreetingCardPromotionFeedUnit) __adapter.buildFlat(GraphQLGreetingCardPromotionFeedUnit.class, "GreetingCardPromotionFeedUnit", 1942792564);
        // Sets the adapter's promotionData on the built model explicitly; without this, the
        // model's field keeps whatever the build left, and its getter would create a separate
        // value if that is null.
        model.promotionData = __adapter.promotionData;
        return model;
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        GraphQLGreetingCardPromotionFeedUnit unit = isValidGraphServicesJNIModel() ? this : null;
        GreetingCardPromotionFeedUnitAdapter __adapter = new GreetingCardPromotionFeedUnitAdapter(unit);
        GraphQLModelHelper.copyFields(__adapter, this);
        GraphQLModelHelper.addScalarField(__adapter, this, 33847702);
        GraphQLModelHelper.addNestedFields(__adapter, this);
        __adapter.promotionData = GraphQLModelHelper.wrapStatus(getPromotionData());
        __adapter.prepare();
        GraphQLGreetingCardPromotionFeedUnit model = (GraphQLGreetingCardPromotionFeedUnit) __adapter.buildTree(GraphQLGreetingCardPromotionFeedUnit.class, "GreetingCardPromotionFeedUnit", 1942792564);
        model.promotionData = __adapter.promotionData;
        return model;
    }

    /**
     * Example: on a new instance the field is null, so the first call stores
     * ActiveNowStatusDetails.create() and later calls return that same object.
     */
    @Override
    public final ActiveNowStatusDetails getPromotionData() {
        ActiveNowStatusDetails details = this.promotionData;
        if (details == null) {
            details = ActiveNowStatusDetails.create();
            this.promotionData = details;
        }
        return details;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "GreetingCardPromotionFeedUnit";
    }
}
