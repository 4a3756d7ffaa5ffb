package X;

import com.facebook.graphql.model.GraphQLClickToMessageOnFeedDestinationSpecificInfo;

import javax.annotation.Nullable;

public final class ClickToMessageOnFeedDestinationSpecificInfoBuilder extends GraphQLModelHelper {
  public ClickToMessageOnFeedDestinationSpecificInfoBuilder(@Nullable GraphQLClickToMessageOnFeedDestinationSpecificInfo model) {
    super(model, GraphQLClickToMessageOnFeedDestinationSpecificInfo.class);
  }
}
