package X;

import com.facebook.graphql.model.GraphQLBusinessPageReviewFeedUnitItem;

import javax.annotation.Nullable;

public final class ModelCopyHelper extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails cache;

  public ModelCopyHelper(@Nullable GraphQLBusinessPageReviewFeedUnitItem model) {
    super(model, GraphQLBusinessPageReviewFeedUnitItem.class);
  }

  public static ModelCopyHelper of(@Nullable GraphQLBusinessPageReviewFeedUnitItem model) {
    return new ModelCopyHelper(model);
  }
}
