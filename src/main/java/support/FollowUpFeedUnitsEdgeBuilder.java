package support;

import com.facebook.graphql.model.GraphQLFollowUpFeedUnitsEdge;

import javax.annotation.Nullable;

public final class FollowUpFeedUnitsEdgeBuilder extends GraphQLModelHelper {
  public FollowUpFeedUnitsEdgeBuilder(@Nullable GraphQLFollowUpFeedUnitsEdge model) {
    super(model, GraphQLFollowUpFeedUnitsEdge.class);
  }
}
