package X;

import com.facebook.graphql.model.GraphQLOfferItemInsights;

import javax.annotation.Nullable;

public final class GraphQLOfferItemInsightsHelper extends GraphQLModelHelper {
  public GraphQLOfferItemInsightsHelper(@Nullable GraphQLOfferItemInsights model) {
    super(model, GraphQLOfferItemInsights.class);
  }
}
