/*
 * Converts a StoriesBaseFeedUnitToBucketsConnection model into an immutable or a mutable copy.
 * Each method obtains its builder from
 * StoriesBaseFeedUnitToBucketsConnectionHelper.fromModel(this) and passes it to GraphQLModelHelper
 * with this class, the fixed type name and the ModelIdentity tag. The methods here make no
 * validity check and no prepareBuild call.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.StoriesBaseFeedUnitToBucketsConnectionHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1920263237)
@GeneratedGraphQL
public final class GraphQLStoriesBaseFeedUnitToBucketsConnection extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLStoriesBaseFeedUnitToBucketsConnection(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutable() {
    // A new helper is made from this object on each call, so every conversion starts from the
    // current data.
    return GraphQLModelHelper.buildImmutable(StoriesBaseFeedUnitToBucketsConnectionHelper.fromModel(this), GraphQLStoriesBaseFeedUnitToBucketsConnection.class, "StoriesBaseFeedUnitToBucketsConnection", -1920263237);
  }

  @Override
  public final BaseModelWithTree toMutable() {
    return GraphQLModelHelper.buildMutable(StoriesBaseFeedUnitToBucketsConnectionHelper.fromModel(this), GraphQLStoriesBaseFeedUnitToBucketsConnection.class, "StoriesBaseFeedUnitToBucketsConnection", -1920263237);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // The same string is used as the type name in both conversions.
    return "StoriesBaseFeedUnitToBucketsConnection";
  }
}
