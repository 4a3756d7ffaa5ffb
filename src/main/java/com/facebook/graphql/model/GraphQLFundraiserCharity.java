/*
 * Wraps a FundraiserCharity model node with a fixed type name and converts it to a mutable or an
 * immutable graph. Both conversions create a FundraiserCharityHelper from this object, or from
 * null if isValidGraphServicesJNIModel fails. They call prepare on it and then hand it to
 * GraphQLModelHelper with the class, the name and the @ModelIdentity tag. No fields carry over
 * between calls.
 */
package com.facebook.graphql.model;

import X.FundraiserCharityHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -2010766979)
@GeneratedGraphQL
public final class GraphQLFundraiserCharity extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLFundraiserCharity(int type, @Nullable int[] values) {
    super(type, values);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "FundraiserCharity";
  }

  @Override
  public final BaseModelWithTree toMutableGraph() {
    // A model that fails the JNI check is not handed to the helper; the helper gets null instead.
    GraphQLFundraiserCharity charity = !isValidGraphServicesJNIModel() ? null : this;
    GraphQLModelHelper helper = new FundraiserCharityHelper(charity);
    helper.prepare();
    return GraphQLModelHelper.toMutableGraph(helper, GraphQLFundraiserCharity.class, "FundraiserCharity", -2010766979);
  }

  @Override
  public final BaseModelWithTree toImmutableGraph() {
    GraphQLFundraiserCharity charity = !isValidGraphServicesJNIModel() ? null : this;
    GraphQLModelHelper helper = new FundraiserCharityHelper(charity);
    helper.prepare();
    return GraphQLModelHelper.toImmutableGraph(helper, GraphQLFundraiserCharity.class, "FundraiserCharity", -2010766979);
  }
}
