package X;

import com.facebook.graphql.model.GraphQLBoostedComponentInsightsSet;

import javax.annotation.Nullable;

public final class BoostedComponentInsightsSetBuilder extends GraphQLModelHelper {
  public BoostedComponentInsightsSetBuilder(@Nullable GraphQLBoostedComponentInsightsSet model) {
    super(model, GraphQLBoostedComponentInsightsSet.class);
  }
}
