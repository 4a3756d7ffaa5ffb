package modelsupport;

import com.facebook.graphql.model.GraphQLSponsoredData;

import javax.annotation.Nullable;

public final class SponsoredDataBuilder extends GraphQLModelHelper {
  public SponsoredDataBuilder(@Nullable GraphQLSponsoredData model) {
    super(model, GraphQLSponsoredData.class);
  }

  public static SponsoredDataBuilder createBuilder(@Nullable GraphQLSponsoredData model) {
    return new SponsoredDataBuilder(model);
  }
}
