package common;

import com.facebook.graphql.model.GraphQLPostInsightsMetricsGroup;

import javax.annotation.Nullable;

public final class PostInsightsMetricsGroupBuilder extends GraphQLModelHelper {
  public PostInsightsMetricsGroupBuilder(@Nullable GraphQLPostInsightsMetricsGroup model) {
    super(model, GraphQLPostInsightsMetricsGroup.class);
  }
}
