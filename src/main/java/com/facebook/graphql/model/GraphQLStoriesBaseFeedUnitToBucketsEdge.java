/*
 * Converts a StoriesBaseFeedUnitToBucketsEdge model into an immutable or a mutable copy. Each
 * method seeds StoriesBaseFeedUnitToBucketsEdgeBuilder with this object only when
 * isValidGraphServicesJNIModel() holds. It then copies one nested field as a GraphQLStoryBucket
 * model and builds with the fixed name and the ModelIdentity tag. Unlike most builders in this
 * package, neither method calls prepareBuild before building.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.StoriesBaseFeedUnitToBucketsEdgeBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1550514497)
@GeneratedGraphQL
public final class GraphQLStoriesBaseFeedUnitToBucketsEdge extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLStoriesBaseFeedUnitToBucketsEdge(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutable() {
    // A model that fails the validity check seeds the builder with null, so the nested field
    // arrives only through the copy call below.
    GraphQLModelHelper graphQlModelHelper = new StoriesBaseFeedUnitToBucketsEdgeBuilder(isValidGraphServicesJNIModel() ? this : null);
    // The nested value is copied as a GraphQLStoryBucket. Both integer arguments must stay
    // identical in toMutable so that the two copies read the same field.
    GraphQLModelHelper.copyModelField(graphQlModelHelper, this, GraphQLStoryBucket.class, 3386882, -1094639382);
    return GraphQLModelHelper.buildImmutable(graphQlModelHelper, GraphQLStoriesBaseFeedUnitToBucketsEdge.class, "StoriesBaseFeedUnitToBucketsEdge", -1550514497);
  }

  @Override
  public final BaseModelWithTree toMutable() {
    GraphQLModelHelper graphQlModelHelper = new StoriesBaseFeedUnitToBucketsEdgeBuilder(isValidGraphServicesJNIModel() ? this : null);
    // The same copy as in toImmutable, with the same class and keys.
    GraphQLModelHelper.copyModelField(graphQlModelHelper, this, GraphQLStoryBucket.class, 3386882, -1094639382);
    return GraphQLModelHelper.buildMutable(graphQlModelHelper, GraphQLStoriesBaseFeedUnitToBucketsEdge.class, "StoriesBaseFeedUnitToBucketsEdge", -1550514497);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "StoriesBaseFeedUnitToBucketsEdge";
  }
}
