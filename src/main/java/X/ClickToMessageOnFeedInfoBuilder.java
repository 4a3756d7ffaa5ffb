package X;

import com.facebook.graphql.model.GraphQLClickToMessageOnFeedInfo;

import javax.annotation.Nullable;

public final class ClickToMessageOnFeedInfoBuilder extends GraphQLModelHelper {
  public ClickToMessageOnFeedInfoBuilder(@Nullable GraphQLClickToMessageOnFeedInfo model) {
    super(model, GraphQLClickToMessageOnFeedInfo.class);
  }
}
