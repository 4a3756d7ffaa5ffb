/*
 * Wraps a GYSJSocialContext model node and converts it to a mutable or an immutable graph. Both
 * conversions pass this object directly to GYSJSocialContextHelper.create, with no
 * isValidGraphServicesJNIModel check, and give the result to GraphQLModelHelper with the fixed
 * name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GYSJSocialContextHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1132285236)
@GeneratedGraphQL
public final class GraphQLGYSJSocialContext extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLGYSJSocialContext(int type, @Nullable int[] values) {
    super(type, values);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "GYSJSocialContext";
  }

  @Override
  public final BaseModelWithTree toMutableGraph() {
    // A new helper is made on every call, so the two conversions never share one.
    return GraphQLModelHelper.toMutableGraph(GYSJSocialContextHelper.create(this), GraphQLGYSJSocialContext.class, "GYSJSocialContext", 1132285236);
  }

  @Override
  public final BaseModelWithTree toImmutableGraph() {
    return GraphQLModelHelper.toImmutableGraph(GYSJSocialContextHelper.create(this), GraphQLGYSJSocialContext.class, "GYSJSocialContext", 1132285236);
  }
}
