package X;

import com.facebook.graphql.model.GraphQLStoryCardStoryInfo;

import javax.annotation.Nullable;

public final class CardStoryInfoBuilder extends GraphQLModelHelper {
  public CardStoryInfoBuilder(@Nullable GraphQLStoryCardStoryInfo model) {
    super(model, GraphQLStoryCardStoryInfo.class);
  }
}
