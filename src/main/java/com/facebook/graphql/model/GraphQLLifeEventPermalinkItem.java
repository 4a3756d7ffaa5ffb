/*
 * Makes immutable and mutable copies of a LifeEventPermalinkItem model. Each conversion fills a
 * LifeEventPermalinkItemHelper through copyAllFields. It then builds with the fixed type name and
 * the @ModelIdentity typeTag -1647835000.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.LifeEventPermalinkItemHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1647835000)
public final class GraphQLLifeEventPermalinkItem extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLLifeEventPermalinkItem(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutableModel() {
    // The model becomes the helper's source only when isValidGraphServicesJNIModel() is true;
    // otherwise the helper gets null.
    GraphQLModelHelper helper = new LifeEventPermalinkItemHelper(isValidGraphServicesJNIModel() ? this : null);
    // Runs before buildImmutable, and toMutableModel keeps the same order.
    helper.copyAllFields();
    return GraphQLModelHelper.buildImmutable(helper, GraphQLLifeEventPermalinkItem.class, "LifeEventPermalinkItem", -1647835000);
  }

  @Override
  public final BaseModelWithTree toMutableModel() {
    GraphQLModelHelper helper = new LifeEventPermalinkItemHelper(isValidGraphServicesJNIModel() ? this : null);
    helper.copyAllFields();
    return GraphQLModelHelper.buildMutable(helper, GraphQLLifeEventPermalinkItem.class, "LifeEventPermalinkItem", -1647835000);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // Fixed literal matching both build calls, so never null.
    return "LifeEventPermalinkItem";
  }
}
