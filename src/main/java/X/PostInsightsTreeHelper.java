package X;

import com.facebook.graphql.model.GraphQLGroupPostInsights;

import javax.annotation.Nullable;

public final class PostInsightsTreeHelper extends GraphQLModelHelper {
  public PostInsightsTreeHelper(@Nullable GraphQLGroupPostInsights model) {
    super(model, GraphQLGroupPostInsights.class);
  }
}
