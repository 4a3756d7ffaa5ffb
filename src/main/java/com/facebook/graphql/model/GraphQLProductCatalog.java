/*
 * Converts a product catalog into immutable or mutable form, copying a single GraphQLPage object
 * field. Each conversion method seeds a ProductCatalogCopier with this model when
 * isValidGraphServicesJNIModel() is true and with null otherwise. It then adds the page field and
 * builds an instance named "ProductCatalog" with the tag -1804372271.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ProductCatalogCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1804372271)
public final class GraphQLProductCatalog extends BaseModelWithTree implements GraphQLModel {
  
  @DoNotStrip
  public GraphQLProductCatalog(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree getImmutableModel() {
    ProductCatalogCopier builder = new ProductCatalogCopier(isValidGraphServicesJNIModel() ? this : null);
    // The page field is passed with its class and two keys, 2068014616 and 423427227. The mutable
    // path must pass the same three values.
    GraphQLModelHelper.addObjectField(builder, this, GraphQLPage.class, 2068014616, 423427227);
    return GraphQLModelHelper.buildImmutable(builder, GraphQLProductCatalog.class, "ProductCatalog", -1804372271);
  }

  @Override
  public final BaseModelWithTree getMutableModel() {
    ProductCatalogCopier builder = new ProductCatalogCopier(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.addObjectField(builder, this, GraphQLPage.class, 2068014616, 423427227);
    return GraphQLModelHelper.buildMutable(builder, GraphQLProductCatalog.class, "ProductCatalog", -1804372271);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "ProductCatalog";
  }
}
