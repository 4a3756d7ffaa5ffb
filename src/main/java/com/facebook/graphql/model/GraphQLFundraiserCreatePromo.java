/*
 * Wraps a FundraiserCreatePromo model node with a fixed type name and converts it to a mutable or
 * an immutable graph. Both conversions build a FundraiserCreatePromoHelper from this object, or
 * from null when isValidGraphServicesJNIModel fails. They call prepare, then pass the helper,
 * class, name and @ModelIdentity tag to GraphQLModelHelper. A fresh helper is made per call, so
 * nothing is shared between them.
 */
package com.facebook.graphql.model;

import X.FundraiserCreatePromoHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 2099658510)
@GeneratedGraphQL
public final class GraphQLFundraiserCreatePromo extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLFundraiserCreatePromo(int type, @Nullable int[] values) {
    super(type, values);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "FundraiserCreatePromo";
  }

  @Override
  public final BaseModelWithTree toMutableGraph() {
    GraphQLFundraiserCreatePromo promo = !isValidGraphServicesJNIModel() ? null : this;
    GraphQLModelHelper helper = new FundraiserCreatePromoHelper(promo);
    // prepare has already run on the helper at this point, the same order that every prepare-based
    // model in these files follows.
    helper.prepare();
    return GraphQLModelHelper.toMutableGraph(helper, GraphQLFundraiserCreatePromo.class, "FundraiserCreatePromo", 2099658510);
  }

  @Override
  public final BaseModelWithTree toImmutableGraph() {
    GraphQLFundraiserCreatePromo promo = !isValidGraphServicesJNIModel() ? null : this;
    GraphQLModelHelper helper = new FundraiserCreatePromoHelper(promo);
    helper.prepare();
    return GraphQLModelHelper.toImmutableGraph(helper, GraphQLFundraiserCreatePromo.class, "FundraiserCreatePromo", 2099658510);
  }
}
