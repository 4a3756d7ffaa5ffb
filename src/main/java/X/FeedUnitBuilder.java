package X;

import com.facebook.graphql.model.GraphQLPymgfFeedUnit;

import javax.annotation.Nullable;

public final class FeedUnitBuilder extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails unitHolder;

  public FeedUnitBuilder(@Nullable GraphQLPymgfFeedUnit model) {
    super(model, GraphQLPymgfFeedUnit.class);
  }

  public static FeedUnitBuilder of(@Nullable GraphQLPymgfFeedUnit model) {
    return new FeedUnitBuilder(model);
  }
}
