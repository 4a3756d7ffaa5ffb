package X;

import com.facebook.graphql.model.GraphQLDebugFeedConnection;

import javax.annotation.Nullable;

public final class DebugFeedConnectionAdapter extends GraphQLModelHelper {
  public DebugFeedConnectionAdapter(@Nullable GraphQLDebugFeedConnection model) {
    super(model, GraphQLDebugFeedConnection.class);
  }

  public static DebugFeedConnectionAdapter from(@Nullable GraphQLDebugFeedConnection model) {
    return new DebugFeedConnectionAdapter(model);
  }
}
