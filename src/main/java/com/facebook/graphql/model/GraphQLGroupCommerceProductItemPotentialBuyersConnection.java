/*
 * Model object for GroupCommerceProductItemPotentialBuyersConnection that converts itself to a
 * flat or a tree model by copying one list field. Each conversion creates a
 * GroupCommerceProductItemPotentialBuyersConnectionBuilder seeded with this, or with null when
 * isValidGraphServicesJNIModel() returns false. It adds a single list field read from this by its
 * integer key. It then passes the builder to the matching GraphQLModelHelper factory with the
 * class, the type name and the tag 422913742 from @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GroupCommerceProductItemPotentialBuyersConnectionBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 422913742)
public final class GraphQLGroupCommerceProductItemPotentialBuyersConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGroupCommerceProductItemPotentialBuyersConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getFlatModel() {
        // Holds this only when the validity check passes; otherwise the builder is constructed
        // with null.
        GraphQLGroupCommerceProductItemPotentialBuyersConnection graphQLGroupCommerceProductItemPotentialBuyersConnection;
        if (this.isValidGraphServicesJNIModel()) {
            graphQLGroupCommerceProductItemPotentialBuyersConnection = this;
        } else {
            graphQLGroupCommerceProductItemPotentialBuyersConnection = null;
        }
        GroupCommerceProductItemPotentialBuyersConnectionBuilder groupCommerceProductItemPotentialBuyersConnectionBuilder = new GroupCommerceProductItemPotentialBuyersConnectionBuilder(graphQLGroupCommerceProductItemPotentialBuyersConnection);
        // Unlike fillFromModel(), this copies only the one list field with this key from this into
        // the builder.
        GraphQLModelHelper.addListField(groupCommerceProductItemPotentialBuyersConnectionBuilder, this, -2023389329);
        // Called after the list field is added so that the flat model includes it.
        return GraphQLModelHelper.createFlatModel(groupCommerceProductItemPotentialBuyersConnectionBuilder, GraphQLGroupCommerceProductItemPotentialBuyersConnection.class, "GroupCommerceProductItemPotentialBuyersConnection", 422913742);
    }

    @Override
    public final BaseModelWithTree getTreeModel() {
        GraphQLGroupCommerceProductItemPotentialBuyersConnection graphQLGroupCommerceProductItemPotentialBuyersConnection;
        if (this.isValidGraphServicesJNIModel()) {
            graphQLGroupCommerceProductItemPotentialBuyersConnection = this;
        } else {
            graphQLGroupCommerceProductItemPotentialBuyersConnection = null;
        }
        GroupCommerceProductItemPotentialBuyersConnectionBuilder groupCommerceProductItemPotentialBuyersConnectionBuilder = new GroupCommerceProductItemPotentialBuyersConnectionBuilder(graphQLGroupCommerceProductItemPotentialBuyersConnection);
        // Uses the same key as getFlatModel; a field added in only one of the two methods would
        // appear in only one representation.
        GraphQLModelHelper.addListField(groupCommerceProductItemPotentialBuyersConnectionBuilder, this, -2023389329);
        // The class, the name and the tag must stay identical to those in getFlatModel.
        return GraphQLModelHelper.createTreeModel(groupCommerceProductItemPotentialBuyersConnectionBuilder, GraphQLGroupCommerceProductItemPotentialBuyersConnection.class, "GroupCommerceProductItemPotentialBuyersConnection", 422913742);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Must match the name string passed to both factories.
        return "GroupCommerceProductItemPotentialBuyersConnection";
    }
}
