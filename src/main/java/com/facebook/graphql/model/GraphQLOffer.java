/*
 * Model class for the Offer type. Each copy method makes a new GraphQLOfferHelper, copies one
 * string field and one object field into it by numeric key, and then asks GraphQLModelHelper for
 * either a plain copy or a tree copy.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GraphQLOfferHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1806845032)
@GeneratedGraphQL
public final class GraphQLOffer extends BaseModelWithTree
    implements GraphQLModel {

  @DoNotStrip
  public GraphQLOffer(
      int i, @Nullable int[] values) {
    super(i, values);
  }

  @Override  @Nullable  @ImmutableGetter
  public final String getTypeName() {
    return "Offer";
  }

  @Override  public final BaseModelWithTree buildCopy() {
    // This instance is passed as the helper's source only when isValidGraphServicesJNIModel() is
    // true; otherwise the helper is created with null.
    GraphQLOfferHelper helper = new GraphQLOfferHelper(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.copyStringField(helper, this, 1205173643);
    GraphQLModelHelper.copyObjectField(helper, this, 1547753022);
    // Both field copies run before this call, so they are already in the helper when it is passed
    // on; 1806845032 matches the @ModelIdentity tag.
    return GraphQLModelHelper.buildCopy(helper, GraphQLOffer.class, "Offer", 1806845032);}
  @Override  public final BaseModelWithTree buildTreeCopy() {
    GraphQLOfferHelper helper = new GraphQLOfferHelper(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.copyStringField(helper, this, 1205173643);
    GraphQLModelHelper.copyObjectField(helper, this, 1547753022);
    return GraphQLModelHelper.buildTreeCopy(helper, GraphQLOffer.class, "Offer", 1806845032);}
}
