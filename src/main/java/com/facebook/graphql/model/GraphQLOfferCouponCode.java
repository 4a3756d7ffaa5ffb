/*
 * Model class for the OfferCouponCode type. Its copy methods make a helper, call completeFields on
 * it without copying any field by key, and hand it to the GraphQLModelHelper builder along with
 * the class, the name and the type tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GraphQLOfferCouponCodeHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1380536451)
@GeneratedGraphQL
public final class GraphQLOfferCouponCode extends BaseModelWithTree
    implements GraphQLModel {

  @DoNotStrip
  public GraphQLOfferCouponCode(
      int i, @Nullable int[] values) {
    super(i, values);
  }

  @Override  @Nullable  @ImmutableGetter
  public final String getTypeName() {
    return "OfferCouponCode";
  }

  @Override  public final BaseModelWithTree buildCopy() {
    // The helper is declared as the base GraphQLModelHelper, so only base-type calls such as
    // completeFields are made on it; its source is null unless this is a valid JNI model.
    GraphQLModelHelper helper = new GraphQLOfferCouponCodeHelper(isValidGraphServicesJNIModel() ? this : null);
    helper.completeFields();
    return GraphQLModelHelper.buildCopy(helper, GraphQLOfferCouponCode.class, "OfferCouponCode", -1380536451);}
  @Override  public final BaseModelWithTree buildTreeCopy() {
    GraphQLModelHelper helper = new GraphQLOfferCouponCodeHelper(isValidGraphServicesJNIModel() ? this : null);
    helper.completeFields();
    return GraphQLModelHelper.buildTreeCopy(helper, GraphQLOfferCouponCode.class, "OfferCouponCode", -1380536451);}
}
