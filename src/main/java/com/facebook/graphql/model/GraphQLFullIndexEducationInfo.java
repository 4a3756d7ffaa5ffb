/*
 * Wraps a FullIndexEducationInfo model node and converts it to a mutable or an immutable graph.
 * Some models here test isValidGraphServicesJNIModel before building a helper; this one does not.
 * Both conversions hand this object straight to FullIndexEducationInfoHelper.create and pass the
 * result to GraphQLModelHelper, with the fixed type name and the same tag as @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.FullIndexEducationInfoHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 439964565)
@GeneratedGraphQL
public final class GraphQLFullIndexEducationInfo extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLFullIndexEducationInfo(int type, @Nullable int[] values) {
    super(type, values);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "FullIndexEducationInfo";
  }

  @Override
  public final BaseModelWithTree toMutableGraph() {
    // A new helper is created on every call, so repeated conversions never reuse a helper.
    return GraphQLModelHelper.toMutableGraph(FullIndexEducationInfoHelper.create(this), GraphQLFullIndexEducationInfo.class, "FullIndexEducationInfo", 439964565);
  }

  @Override
  public final BaseModelWithTree toImmutableGraph() {
    return GraphQLModelHelper.toImmutableGraph(FullIndexEducationInfoHelper.create(this), GraphQLFullIndexEducationInfo.class, "FullIndexEducationInfo", 439964565);
  }
}
