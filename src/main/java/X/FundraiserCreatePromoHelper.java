package X;

import com.facebook.graphql.model.GraphQLFundraiserCreatePromo;

import javax.annotation.Nullable;

public final class FundraiserCreatePromoHelper extends GraphQLModelHelper {
  public FundraiserCreatePromoHelper(@Nullable GraphQLFundraiserCreatePromo model) {
    super(model, GraphQLFundraiserCreatePromo.class);
  }
}
