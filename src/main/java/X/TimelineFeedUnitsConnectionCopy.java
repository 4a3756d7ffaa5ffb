package X;

import com.facebook.graphql.model.GraphQLTimelineFeedUnitsConnection;

import javax.annotation.Nullable;

public final class TimelineFeedUnitsConnectionCopy extends GraphQLModelHelper {
  public TimelineFeedUnitsConnectionCopy(@Nullable GraphQLTimelineFeedUnitsConnection model) {
    super(model, GraphQLTimelineFeedUnitsConnection.class);
  }
}
