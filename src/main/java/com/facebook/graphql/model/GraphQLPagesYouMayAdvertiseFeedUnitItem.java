/*
 * Model for the PagesYouMayAdvertiseFeedUnitItem type that adds no fields or state to
 * BaseModelWithTree. Both clone methods wrap this model in a TreeSource and pass it to
 * GraphQLModelHelper together with the class, the type name and the tag, to get an immutable or a
 * mutable copy.
 */
package com.facebook.graphql.model;

import support.GraphQLModel;
import support.GraphQLModelHelper;
import support.TreeSource;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * The typeTag here is the same number both clone methods pass, so the annotation and those calls
 * must be changed together.
 */
@GeneratedGraphQL
@ModelIdentity(typeTag = -183733456)
public final class GraphQLPagesYouMayAdvertiseFeedUnitItem
  extends BaseModelWithTree
  implements GraphQLModel
{
  @DoNotStrip
  public GraphQLPagesYouMayAdvertiseFeedUnitItem(int paramInt, @Nullable int[] paramArrayOfInt)
  {
    super(paramInt, paramArrayOfInt);
  }
  
  @Override
  public final BaseModelWithTree cloneImmutable()
  {
    // The type name string matches what getTypeName returns, so these two literals must stay in
    // step as well.
    return GraphQLModelHelper.toImmutable(TreeSource.forModel(this), GraphQLPagesYouMayAdvertiseFeedUnitItem.class, "PagesYouMayAdvertiseFeedUnitItem", -183733456);
  }
  
  @Override
  public final BaseModelWithTree cloneMutable()
  {
    // Differs from cloneImmutable only in calling toMutable, so the two methods build copies from
    // identical inputs.
    return GraphQLModelHelper.toMutable(TreeSource.forModel(this), GraphQLPagesYouMayAdvertiseFeedUnitItem.class, "PagesYouMayAdvertiseFeedUnitItem", -183733456);
  }
  
  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName()
  {
    // Declared @Nullable by the overridden signature, yet this override always returns the same
    // non-null literal.
    return "PagesYouMayAdvertiseFeedUnitItem";
  }
}
