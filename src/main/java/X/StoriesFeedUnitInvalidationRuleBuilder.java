package X;

import com.facebook.graphql.model.GraphQLStoriesFeedUnitInvalidationRule;

import javax.annotation.Nullable;

public final class StoriesFeedUnitInvalidationRuleBuilder extends GraphQLModelHelper {
  public StoriesFeedUnitInvalidationRuleBuilder(@Nullable GraphQLStoriesFeedUnitInvalidationRule model) {
    super(model, GraphQLStoriesFeedUnitInvalidationRule.class);
  }
}
