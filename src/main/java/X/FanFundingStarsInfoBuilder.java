package X;

import com.facebook.graphql.model.GraphQLFanFundingStarsInfo;

import javax.annotation.Nullable;

public final class FanFundingStarsInfoBuilder extends GraphQLModelHelper {
  public FanFundingStarsInfoBuilder(@Nullable GraphQLFanFundingStarsInfo model) {
    super(model, GraphQLFanFundingStarsInfo.class);
  }
}
