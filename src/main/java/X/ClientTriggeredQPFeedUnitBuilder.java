package X;

import com.facebook.graphql.model.GraphQLClientTriggeredQPFeedUnit;

import javax.annotation.Nullable;

public final class ClientTriggeredQPFeedUnitBuilder extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails cachePolicy;

  public ClientTriggeredQPFeedUnitBuilder(@Nullable GraphQLClientTriggeredQPFeedUnit model) {
    super(model, GraphQLClientTriggeredQPFeedUnit.class);
  }

  public static ClientTriggeredQPFeedUnitBuilder create(@Nullable GraphQLClientTriggeredQPFeedUnit model) {
    return new ClientTriggeredQPFeedUnitBuilder(model);
  }
}
