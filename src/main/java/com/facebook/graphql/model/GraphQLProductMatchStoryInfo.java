/*
 * Builds nested and flat tree forms of a generated GraphQL model that holds one nested model field
 * and one primitive field. Each build method passes itself to a fresh builder only when
 * isValidGraphServicesJNIModel() is true, and null otherwise. It copies the two fields in the same
 * order and finishes with the type name and the tag from the ModelIdentity annotation.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ProductMatchStoryInfoTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1832126447)
public final class GraphQLProductMatchStoryInfo extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLProductMatchStoryInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModelTree() {
        ProductMatchStoryInfoTreeBuilder builder = new ProductMatchStoryInfoTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // Passes the GraphQLProductMatchAdminToggleSettings class so the nested value is copied as
        // that model type, along with two keys.
        GraphQLModelHelper.addModelField(builder, this, GraphQLProductMatchAdminToggleSettings.class, 315722686, 1831335448);
        // The primitive field is copied by one key and takes no class argument.
        GraphQLModelHelper.addPrimitiveField(builder, this, 611424600);
        return GraphQLModelHelper.buildTree(builder, GraphQLProductMatchStoryInfo.class, "ProductMatchStoryInfo", 1832126447);
    }

    @Override
    public final BaseModelWithTree buildFlatModelTree() {
        ProductMatchStoryInfoTreeBuilder builder = new ProductMatchStoryInfoTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.addModelField(builder, this, GraphQLProductMatchAdminToggleSettings.class, 315722686, 1831335448);
        GraphQLModelHelper.addPrimitiveField(builder, this, 611424600);
        // Only this call differs from buildModelTree, so the two field copies above must stay in
        // step with those in buildModelTree.
        return GraphQLModelHelper.buildFlatTree(builder, GraphQLProductMatchStoryInfo.class, "ProductMatchStoryInfo", 1832126447);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "ProductMatchStoryInfo";
    }
}
