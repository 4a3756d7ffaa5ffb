package X;

import com.facebook.graphql.model.GraphQLFundraiser;

import javax.annotation.Nullable;

public final class FundraiserHelper extends GraphQLModelHelper {
  public FundraiserHelper(@Nullable GraphQLFundraiser model) {
    super(model, GraphQLFundraiser.class);
  }

  public static FundraiserHelper create(@Nullable GraphQLFundraiser model) {
    return new FundraiserHelper(model);
  }
}
