package X;

import com.facebook.graphql.model.GraphQLTimelineFeedUnitsEdge;

import javax.annotation.Nullable;

public final class TimelineFeedUnitsEdgeCopy extends GraphQLModelHelper {
  public TimelineFeedUnitsEdgeCopy(@Nullable GraphQLTimelineFeedUnitsEdge model) {
    super(model, GraphQLTimelineFeedUnitsEdge.class);
  }
}
