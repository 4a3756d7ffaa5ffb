/*
 * Builds nested and flat trees for a generated GraphQL model that has a single plain field. Each
 * build method gives the builder this instance only when isValidGraphServicesJNIModel() holds, and
 * null otherwise. It copies that field by key through GraphQLModelHelper.addField and finishes
 * with the type name and the ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ProductTagSuggestedProductTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -576413219)
public final class GraphQLProductTagSuggestedProduct extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLProductTagSuggestedProduct(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModelTree() {
        ProductTagSuggestedProductTreeBuilder builder = new ProductTagSuggestedProductTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // addField takes no class argument, unlike the addModelField and addModelListField copies
        // of nested models elsewhere in this package.
        GraphQLModelHelper.addField(builder, this, 1753008747);
        return GraphQLModelHelper.buildTree(builder, GraphQLProductTagSuggestedProduct.class, "ProductTagSuggestedProduct", -576413219);
    }

    @Override
    public final BaseModelWithTree buildFlatModelTree() {
        ProductTagSuggestedProductTreeBuilder builder = new ProductTagSuggestedProductTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.addField(builder, this, 1753008747);
        // The steps match buildModelTree; only the final helper call differs.
        return GraphQLModelHelper.buildFlatTree(builder, GraphQLProductTagSuggestedProduct.class, "ProductTagSuggestedProduct", -576413219);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        // This string must match the name passed to both build methods.
        return "ProductTagSuggestedProduct";
    }
}
