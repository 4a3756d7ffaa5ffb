package X;

import com.facebook.graphql.model.GraphQLAmountSelectorConfig;

import javax.annotation.Nullable;

public final class AmountSelectorConfigHelper extends GraphQLModelHelper {
  public AmountSelectorConfigHelper(@Nullable GraphQLAmountSelectorConfig model) {
    super(model, GraphQLAmountSelectorConfig.class);
  }
}
