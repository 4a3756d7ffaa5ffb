/*
 * Model class for the OfferItemInsights type. Each copy method makes a new helper, copies one int
 * field keyed by -2028914261 into it, and asks GraphQLModelHelper for either a plain copy or a
 * tree copy, passing the class, the name and the type tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GraphQLOfferItemInsightsHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1833507305)
@GeneratedGraphQL
public final class GraphQLOfferItemInsights extends BaseModelWithTree
    implements GraphQLModel {

  @DoNotStrip
  public GraphQLOfferItemInsights(
      int i, @Nullable int[] values) {
    super(i, values);
  }

  @Override  @Nullable  @ImmutableGetter
  public final String getTypeName() {
    return "OfferItemInsights";
  }

  @Override  public final BaseModelWithTree buildCopy() {
    // Without a valid JNI model the helper gets null as its source, and the int copy below still
    // runs against this.
    GraphQLOfferItemInsightsHelper helper = new GraphQLOfferItemInsightsHelper(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.copyIntField(helper, this, -2028914261);
    return GraphQLModelHelper.buildCopy(helper, GraphQLOfferItemInsights.class, "OfferItemInsights", -1833507305);}
  /**
   * This method repeats the steps of buildCopy exactly and differs only in calling buildTreeCopy
   * at the end.
   */
  @Override  public final BaseModelWithTree buildTreeCopy() {
    GraphQLOfferItemInsightsHelper helper = new GraphQLOfferItemInsightsHelper(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.copyIntField(helper, this, -2028914261);
    return GraphQLModelHelper.buildTreeCopy(helper, GraphQLOfferItemInsights.class, "OfferItemInsights", -1833507305);}
}
