package X;

import com.facebook.graphql.model.GraphQLGroupPostInsightsMetric;

import javax.annotation.Nullable;

public final class PostInsightsMetricTreeHelper extends GraphQLModelHelper {
  public PostInsightsMetricTreeHelper(@Nullable GraphQLGroupPostInsightsMetric model) {
    super(model, GraphQLGroupPostInsightsMetric.class);
  }
}
