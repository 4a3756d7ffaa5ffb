/*
 * Model class for the OfferItem type. Both copy methods build a helper from this instance with
 * fromModel and pass it to a GraphQLModelHelper builder with the class, the type name and tag
 * -1994105266.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GraphQLOfferItemHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1994105266)
@GeneratedGraphQL
public final class GraphQLOfferItem extends BaseModelWithTree
    implements GraphQLModel {

  @DoNotStrip
  public GraphQLOfferItem(
      int i, @Nullable int[] values) {
    super(i, values);
  }

  @Override  @Nullable  @ImmutableGetter
  public final String getTypeName() {
    return "OfferItem";
  }

  @Override  public final BaseModelWithTree buildCopy() {
    return GraphQLModelHelper.buildCopy(GraphQLOfferItemHelper.fromModel(this), GraphQLOfferItem.class, "OfferItem", -1994105266);}
  @Override  public final BaseModelWithTree buildTreeCopy() {
    return GraphQLModelHelper.buildTreeCopy(GraphQLOfferItemHelper.fromModel(this), GraphQLOfferItem.class, "OfferItem", -1994105266);}
}
