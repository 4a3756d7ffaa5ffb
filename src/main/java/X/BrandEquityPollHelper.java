package X;

import com.facebook.graphql.model.GraphQLBrandEquityPoll;

import javax.annotation.Nullable;

public final class BrandEquityPollHelper extends GraphQLModelHelper {
  public BrandEquityPollHelper(@Nullable GraphQLBrandEquityPoll model) {
    super(model, GraphQLBrandEquityPoll.class);
  }

  public static BrandEquityPollHelper fromModel(@Nullable GraphQLBrandEquityPoll model) {
    return new BrandEquityPollHelper(model);
  }
}
