package X;

import com.facebook.graphql.model.GraphQLNoContentFeedUnit;

import javax.annotation.Nullable;

public final class NoContentFeedUnitBuilder extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails extraInfo;

  public NoContentFeedUnitBuilder(@Nullable GraphQLNoContentFeedUnit model) {
    super(model, GraphQLNoContentFeedUnit.class);
  }
}
