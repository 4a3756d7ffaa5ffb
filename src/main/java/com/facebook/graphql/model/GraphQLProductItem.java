/*
 * Converts a product item into immutable or mutable form. Both conversion methods pass
 * ProductItemHelper.wrap(this) to GraphQLModelHelper with the class, the name "ProductItem" and
 * the tag -1491698010, differing only in the build call.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ProductItemHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1491698010)
public final class GraphQLProductItem extends BaseModelWithTree implements GraphQLModel {
  
  @DoNotStrip
  public GraphQLProductItem(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree getImmutableModel() {
    return GraphQLModelHelper.buildImmutable(ProductItemHelper.wrap(this), GraphQLProductItem.class, "ProductItem", -1491698010);
  }

  @Override
  public final BaseModelWithTree getMutableModel() {
    // The tag matches the @ModelIdentity typeTag and getImmutableModel, so change them together.
    return GraphQLModelHelper.buildMutable(ProductItemHelper.wrap(this), GraphQLProductItem.class, "ProductItem", -1491698010);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "ProductItem";
  }
}
