package X;

import com.facebook.graphql.model.GraphQLLiveVideoChainingFeedUnit;

import javax.annotation.Nullable;

public final class LiveVideoChainingFeedUnitAdapter extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails chainingData;

  public LiveVideoChainingFeedUnitAdapter(@Nullable GraphQLLiveVideoChainingFeedUnit model) {
    super(model, GraphQLLiveVideoChainingFeedUnit.class);
  }

  public static LiveVideoChainingFeedUnitAdapter forModel(@Nullable GraphQLLiveVideoChainingFeedUnit model) {
    return new LiveVideoChainingFeedUnitAdapter(model);
  }
}
