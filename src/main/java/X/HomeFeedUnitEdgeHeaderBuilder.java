package X;

import com.facebook.graphql.model.GraphQLVideoHomeFeedUnitEdgeHeader;

import javax.annotation.Nullable;

public final class HomeFeedUnitEdgeHeaderBuilder extends GraphQLModelHelper {
  public HomeFeedUnitEdgeHeaderBuilder(@Nullable GraphQLVideoHomeFeedUnitEdgeHeader model) {
    super(model, GraphQLVideoHomeFeedUnitEdgeHeader.class);
  }
}
