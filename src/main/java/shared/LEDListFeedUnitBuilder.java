package shared;

import X.GraphQLModelHelper;
import com.facebook.graphql.model.GraphQLLEDListFeedUnit;

import javax.annotation.Nullable;

public final class LEDListFeedUnitBuilder extends GraphQLModelHelper {
  @Nullable public ActiveNowDetails extraData;

  public LEDListFeedUnitBuilder(@Nullable GraphQLLEDListFeedUnit model) {
    super(model, GraphQLLEDListFeedUnit.class);
  }

  public static LEDListFeedUnitBuilder from(@Nullable GraphQLLEDListFeedUnit model) {
    return new LEDListFeedUnitBuilder(model);
  }
}
