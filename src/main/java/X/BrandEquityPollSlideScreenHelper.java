package X;

import com.facebook.graphql.model.GraphQLBrandEquityPollConnectionSlideScreen;

import javax.annotation.Nullable;

public final class BrandEquityPollSlideScreenHelper extends GraphQLModelHelper {
  public BrandEquityPollSlideScreenHelper(@Nullable GraphQLBrandEquityPollConnectionSlideScreen model) {
    super(model, GraphQLBrandEquityPollConnectionSlideScreen.class);
  }

  public static BrandEquityPollSlideScreenHelper fromModel(@Nullable GraphQLBrandEquityPollConnectionSlideScreen model) {
    return new BrandEquityPollSlideScreenHelper(model);
  }
}
