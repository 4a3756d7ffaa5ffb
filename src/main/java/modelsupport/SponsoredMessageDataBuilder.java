package modelsupport;

import com.facebook.graphql.model.GraphQLSponsoredMessageData;

import javax.annotation.Nullable;

public final class SponsoredMessageDataBuilder extends GraphQLModelHelper {
  public SponsoredMessageDataBuilder(@Nullable GraphQLSponsoredMessageData model) {
    super(model, GraphQLSponsoredMessageData.class);
  }

  public static SponsoredMessageDataBuilder createBuilder(@Nullable GraphQLSponsoredMessageData model) {
    return new SponsoredMessageDataBuilder(model);
  }
}
