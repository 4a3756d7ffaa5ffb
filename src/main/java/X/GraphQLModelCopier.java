package X;

import com.facebook.graphql.model.GraphQLResearchPollFeedUnit;

import javax.annotation.Nullable;

public final class GraphQLModelCopier extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails pollDetails;

  public GraphQLModelCopier(@Nullable GraphQLResearchPollFeedUnit model) {
    super(model, GraphQLResearchPollFeedUnit.class);
  }

  public static GraphQLModelCopier from(@Nullable GraphQLResearchPollFeedUnit model) {
    return new GraphQLModelCopier(model);
  }
}
