package X;

import com.facebook.graphql.model.GraphQLRankedProfileOverlaysConnection;

import javax.annotation.Nullable;

public final class RankedOverlaysConnectionCopyState extends GraphQLModelHelper {
  public RankedOverlaysConnectionCopyState(@Nullable GraphQLRankedProfileOverlaysConnection model) {
    super(model, GraphQLRankedProfileOverlaysConnection.class);
  }
}
