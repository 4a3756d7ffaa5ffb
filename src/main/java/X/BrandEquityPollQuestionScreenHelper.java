package X;

import com.facebook.graphql.model.GraphQLBrandEquityPollQuestionScreen;

import javax.annotation.Nullable;

public final class BrandEquityPollQuestionScreenHelper extends GraphQLModelHelper {
  public BrandEquityPollQuestionScreenHelper(@Nullable GraphQLBrandEquityPollQuestionScreen model) {
    super(model, GraphQLBrandEquityPollQuestionScreen.class);
  }

  public static BrandEquityPollQuestionScreenHelper fromModel(@Nullable GraphQLBrandEquityPollQuestionScreen model) {
    return new BrandEquityPollQuestionScreenHelper(model);
  }
}
