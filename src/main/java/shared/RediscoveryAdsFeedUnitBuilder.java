package shared;

import X.GraphQLModelHelper;
import com.facebook.graphql.model.GraphQLRediscoveryAdsFeedUnit;

import javax.annotation.Nullable;

public final class RediscoveryAdsFeedUnitBuilder extends GraphQLModelHelper {
  @Nullable public AdsFeedUnitState adsFeedUnitState;

  public RediscoveryAdsFeedUnitBuilder(@Nullable GraphQLRediscoveryAdsFeedUnit model) {
    super(model, GraphQLRediscoveryAdsFeedUnit.class);
  }

  public static RediscoveryAdsFeedUnitBuilder from(@Nullable GraphQLRediscoveryAdsFeedUnit model) {
    return new RediscoveryAdsFeedUnitBuilder(model);
  }
}
