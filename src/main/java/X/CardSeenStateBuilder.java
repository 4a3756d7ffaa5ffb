package X;

import com.facebook.graphql.model.GraphQLStoryCardSeenState;

import javax.annotation.Nullable;

public final class CardSeenStateBuilder extends GraphQLModelHelper {
  public CardSeenStateBuilder(@Nullable GraphQLStoryCardSeenState model) {
    super(model, GraphQLStoryCardSeenState.class);
  }
}
