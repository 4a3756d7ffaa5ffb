package X;

import com.facebook.graphql.model.GraphQLFBStoryAdsShowreelInfo;

import javax.annotation.Nullable;

public final class FBStoryAdsShowreelFlattener extends GraphQLModelHelper {
  public FBStoryAdsShowreelFlattener(@Nullable GraphQLFBStoryAdsShowreelInfo model) {
    super(model, GraphQLFBStoryAdsShowreelInfo.class);
  }
}
