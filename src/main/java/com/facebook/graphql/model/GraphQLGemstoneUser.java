/*
 * Wraps a GemstoneUser model node with a fixed type name and converts it to a mutable or an
 * immutable graph. Both conversions build a GemstoneUserHelper from this object, or from null when
 * isValidGraphServicesJNIModel fails. They call prepare and then pass the helper, the class, the
 * name and the @ModelIdentity tag to GraphQLModelHelper. A fresh helper per call keeps the two
 * conversions independent.
 */
package com.facebook.graphql.model;

import X.GemstoneUserHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1415897080)
@GeneratedGraphQL
public final class GraphQLGemstoneUser extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLGemstoneUser(int type, @Nullable int[] values) {
    super(type, values);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "GemstoneUser";
  }

  @Override
  public final BaseModelWithTree toMutableGraph() {
    // A model that fails the JNI check is not given to the helper; the helper gets null in its
    // place.
    GraphQLGemstoneUser user = !isValidGraphServicesJNIModel() ? null : this;
    GraphQLModelHelper helper = new GemstoneUserHelper(user);
    helper.prepare();
    return GraphQLModelHelper.toMutableGraph(helper, GraphQLGemstoneUser.class, "GemstoneUser", -1415897080);
  }

  @Override
  public final BaseModelWithTree toImmutableGraph() {
    GraphQLGemstoneUser user = !isValidGraphServicesJNIModel() ? null : this;
    GraphQLModelHelper helper = new GemstoneUserHelper(user);
    helper.prepare();
    return GraphQLModelHelper.toImmutableGraph(helper, GraphQLGemstoneUser.class, "GemstoneUser", -1415897080);
  }
}
