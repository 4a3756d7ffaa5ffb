package X;

import com.facebook.graphql.model.GraphQLStoriesTrayFeedUnit;

import javax.annotation.Nullable;

public final class StoriesTrayFeedUnitBuilder extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails cache;

  public StoriesTrayFeedUnitBuilder(@Nullable GraphQLStoriesTrayFeedUnit model) {
    super(model, GraphQLStoriesTrayFeedUnit.class);
  }

  public static StoriesTrayFeedUnitBuilder fromModel(@Nullable GraphQLStoriesTrayFeedUnit model) {
    return new StoriesTrayFeedUnitBuilder(model);
  }
}
