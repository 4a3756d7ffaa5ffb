package X;

import com.facebook.graphql.model.GraphQLBusinessPageReviewFeedUnit;

import javax.annotation.Nullable;

public final class BusinessPageReviewFeedUnitHelper extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails pageReviewInfo;

  public BusinessPageReviewFeedUnitHelper(@Nullable GraphQLBusinessPageReviewFeedUnit model) {
    super(model, GraphQLBusinessPageReviewFeedUnit.class);
  }

  public static BusinessPageReviewFeedUnitHelper fromModel(@Nullable GraphQLBusinessPageReviewFeedUnit model) {
    return new BusinessPageReviewFeedUnitHelper(model);
  }
}
