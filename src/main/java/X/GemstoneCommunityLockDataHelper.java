package X;

import com.facebook.graphql.model.GraphQLGemstoneCommunityLockData;

import javax.annotation.Nullable;

public final class GemstoneCommunityLockDataHelper extends GraphQLModelHelper {
  public GemstoneCommunityLockDataHelper(@Nullable GraphQLGemstoneCommunityLockData model) {
    super(model, GraphQLGemstoneCommunityLockData.class);
  }
}
