/*
 * Wraps a GamesInstantPlayStyleInfo model node with a fixed type name and converts it to a mutable
 * or an immutable graph. Both conversions build a GamesInstantPlayStyleInfoHelper from this
 * object, or from null when isValidGraphServicesJNIModel fails. They initialise its tree through
 * GraphQLModelHelper.initTree and then pass the helper, the class, the name and the @ModelIdentity
 * tag to the matching conversion.
 */
package com.facebook.graphql.model;

import X.GamesInstantPlayStyleInfoHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 678248343)
@GeneratedGraphQL
public final class GraphQLGamesInstantPlayStyleInfo extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLGamesInstantPlayStyleInfo(int type, @Nullable int[] values) {
    super(type, values);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "GamesInstantPlayStyleInfo";
  }

  @Override
  public final BaseModelWithTree toMutableGraph() {
    GraphQLGamesInstantPlayStyleInfo info = isValidGraphServicesJNIModel() ? this : null;
    GamesInstantPlayStyleInfoHelper helper = new GamesInstantPlayStyleInfoHelper(info);
    // initTree always receives this object, even when the helper was built with null. It also gets
    // a constant that differs from the class's own type tag, and it runs before the conversion
    // call.
    GraphQLModelHelper.initTree(helper, this, -1681546198);
    return GraphQLModelHelper.toMutableGraph(helper, GraphQLGamesInstantPlayStyleInfo.class, "GamesInstantPlayStyleInfo", 678248343);
  }

  @Override
  public final BaseModelWithTree toImmutableGraph() {
    GraphQLGamesInstantPlayStyleInfo info = isValidGraphServicesJNIModel() ? this : null;
    GamesInstantPlayStyleInfoHelper helper = new GamesInstantPlayStyleInfoHelper(info);
    GraphQLModelHelper.initTree(helper, this, -1681546198);
    return GraphQLModelHelper.toImmutableGraph(helper, GraphQLGamesInstantPlayStyleInfo.class, "GamesInstantPlayStyleInfo", 678248343);
  }
}
