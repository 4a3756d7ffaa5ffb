package X;

import com.facebook.graphql.model.GraphQLUnknownFeedUnit;

import javax.annotation.Nullable;

public final class UnknownFeedUnitWrapper extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails statusDetails;

  public UnknownFeedUnitWrapper(@Nullable GraphQLUnknownFeedUnit model) {
    super(model, GraphQLUnknownFeedUnit.class);
  }
}
