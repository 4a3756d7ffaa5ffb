package X;

import com.facebook.graphql.model.GraphQLDebugFeedEdge;

import javax.annotation.Nullable;

public final class DebugFeedEdgeAdapter extends GraphQLModelHelper {
  public DebugFeedEdgeAdapter(@Nullable GraphQLDebugFeedEdge model) {
    super(model, GraphQLDebugFeedEdge.class);
  }

  public static DebugFeedEdgeAdapter from(@Nullable GraphQLDebugFeedEdge model) {
    return new DebugFeedEdgeAdapter(model);
  }
}
