package X;

import com.facebook.graphql.model.GraphQLRankedProfileOverlay;

import javax.annotation.Nullable;

public final class RankedOverlayCopyState extends GraphQLModelHelper {
  public RankedOverlayCopyState(@Nullable GraphQLRankedProfileOverlay model) {
    super(model, GraphQLRankedProfileOverlay.class);
  }
}
