/*
 * Builds nested and flat tree forms of a generated GraphQL model that carries one list of
 * product-box models. Both build methods create a builder that is given this instance only when
 * isValidGraphServicesJNIModel() is true and null otherwise. They then copy the single list field
 * and pass the builder to the helper with the type name and the tag from the ModelIdentity
 * annotation.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ProductMatchDataTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -2131171469)
public final class GraphQLProductMatchData extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLProductMatchData(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModelTree() {
        ProductMatchDataTreeBuilder builder = new ProductMatchDataTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // The last argument equals the typeTag declared on GraphQLProductTagProductBox, which ties
        // each list element to that class.
        GraphQLModelHelper.addModelListField(builder, this, GraphQLProductTagProductBox.class, -1491309957, 1466452815);
        return GraphQLModelHelper.buildTree(builder, GraphQLProductMatchData.class, "ProductMatchData", -2131171469);
    }

    @Override
    public final BaseModelWithTree buildFlatModelTree() {
        ProductMatchDataTreeBuilder builder = new ProductMatchDataTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.addModelListField(builder, this, GraphQLProductTagProductBox.class, -1491309957, 1466452815);
        // This is the same as buildModelTree except that buildFlatTree replaces buildTree, so a
        // field change must be made in both methods.
        return GraphQLModelHelper.buildFlatTree(builder, GraphQLProductMatchData.class, "ProductMatchData", -2131171469);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "ProductMatchData";
    }
}
