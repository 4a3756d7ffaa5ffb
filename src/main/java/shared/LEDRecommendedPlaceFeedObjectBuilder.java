package shared;

import X.GraphQLModelHelper;
import com.facebook.graphql.model.GraphQLLEDRecommendedPlaceFeedObject;

import javax.annotation.Nullable;

public final class LEDRecommendedPlaceFeedObjectBuilder extends GraphQLModelHelper {
  @Nullable public ActiveNowDetails extraData;

  public LEDRecommendedPlaceFeedObjectBuilder(@Nullable GraphQLLEDRecommendedPlaceFeedObject model) {
    super(model, GraphQLLEDRecommendedPlaceFeedObject.class);
  }

  public static LEDRecommendedPlaceFeedObjectBuilder from(@Nullable GraphQLLEDRecommendedPlaceFeedObject model) {
    return new LEDRecommendedPlaceFeedObjectBuilder(model);
  }
}
