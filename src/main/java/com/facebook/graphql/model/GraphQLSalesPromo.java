/*
 * Converts a sales-promo model into a tree model or a flat model. Each conversion wraps it in a
 * builder, populates that builder, and passes it to GraphQLModelHelper with this class, the
 * literal type name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import shared.GraphQLModel;
import shared.GraphQLModelHelper;
import shared.SalesPromoWrapper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1505165233)
public final class GraphQLSalesPromo extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLSalesPromo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "SalesPromo";
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        // The promo is handed to the wrapper only if isValidGraphServicesJNIModel() is true.
        // Otherwise null is handed over.
        GraphQLSalesPromo promo = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new SalesPromoWrapper(promo);
        // Populating must precede buildTreeModel, which receives the builder next.
        builder.populate();
        return GraphQLModelHelper.buildTreeModel(builder, GraphQLSalesPromo.class, "SalesPromo", -1505165233);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLSalesPromo promo = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new SalesPromoWrapper(promo);
        // Same steps as toTreeModel, with the flat build.
        builder.populate();
        return GraphQLModelHelper.buildFlatModel(builder, GraphQLSalesPromo.class, "SalesPromo", -1505165233);
    }
}
