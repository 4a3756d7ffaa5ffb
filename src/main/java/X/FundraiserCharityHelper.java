package X;

import com.facebook.graphql.model.GraphQLFundraiserCharity;

import javax.annotation.Nullable;

public final class FundraiserCharityHelper extends GraphQLModelHelper {
  public FundraiserCharityHelper(@Nullable GraphQLFundraiserCharity model) {
    super(model, GraphQLFundraiserCharity.class);
  }
}
