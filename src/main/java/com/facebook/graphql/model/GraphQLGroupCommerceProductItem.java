/*
 * Model object for GroupCommerceProductItem that builds its flat or tree form in three steps. Each
 * conversion first seeds a GroupCommerceProductItemBuilder with this, or with null when
 * isValidGraphServicesJNIModel() is false. It then copies fields from this with addFieldsFromModel
 * and adds one list field typed as GraphQLStory. Finally it passes the builder to createFlatModel
 * or createTreeModel with the tag 907417532.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GroupCommerceProductItemBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 907417532)
public final class GraphQLGroupCommerceProductItem extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGroupCommerceProductItem(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getFlatModel() {
        // Seed for the builder: this when the validity check succeeds, otherwise null.
        GraphQLGroupCommerceProductItem graphQLGroupCommerceProductItem;
        if (this.isValidGraphServicesJNIModel()) {
            graphQLGroupCommerceProductItem = this;
        } else {
            graphQLGroupCommerceProductItem = null;
        }
        GroupCommerceProductItemBuilder groupCommerceProductItemBuilder = new GroupCommerceProductItemBuilder(graphQLGroupCommerceProductItem);
        // this is the source of the copied fields no matter which value seeded the builder.
        GraphQLModelHelper.addFieldsFromModel(groupCommerceProductItemBuilder, this);
        // Adds a list field whose elements are typed as GraphQLStory and identified by two integer
        // keys. It is called after addFieldsFromModel, and getTreeModel keeps the same order.
        GraphQLModelHelper.addTypedListField(groupCommerceProductItemBuilder, this, GraphQLStory.class, 109770997, -541423194);
        return GraphQLModelHelper.createFlatModel(groupCommerceProductItemBuilder, GraphQLGroupCommerceProductItem.class, "GroupCommerceProductItem", 907417532);
    }

    @Override
    public final BaseModelWithTree getTreeModel() {
        GraphQLGroupCommerceProductItem graphQLGroupCommerceProductItem;
        if (this.isValidGraphServicesJNIModel()) {
            graphQLGroupCommerceProductItem = this;
        } else {
            graphQLGroupCommerceProductItem = null;
        }
        GroupCommerceProductItemBuilder groupCommerceProductItemBuilder = new GroupCommerceProductItemBuilder(graphQLGroupCommerceProductItem);
        // Same two add calls with the same keys as getFlatModel; changing one method alone would
        // make the flat and tree forms differ.
        GraphQLModelHelper.addFieldsFromModel(groupCommerceProductItemBuilder, this);
        GraphQLModelHelper.addTypedListField(groupCommerceProductItemBuilder, this, GraphQLStory.class, 109770997, -541423194);
        return GraphQLModelHelper.createTreeModel(groupCommerceProductItemBuilder, GraphQLGroupCommerceProductItem.class, "GroupCommerceProductItem", 907417532);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Equal to the name given to both factory calls.
        return "GroupCommerceProductItem";
    }
}
