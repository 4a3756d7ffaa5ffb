package X;

import com.facebook.graphql.model.GraphQLClientBumpingPlaceHolderFeedUnit;

import javax.annotation.Nullable;

public final class ClientBumpingPlaceHolderFeedUnitBuilder extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails cachePolicy;

  public ClientBumpingPlaceHolderFeedUnitBuilder(@Nullable GraphQLClientBumpingPlaceHolderFeedUnit model) {
    super(model, GraphQLClientBumpingPlaceHolderFeedUnit.class);
  }
}
