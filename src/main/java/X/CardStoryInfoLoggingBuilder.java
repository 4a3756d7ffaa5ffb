package X;

import com.facebook.graphql.model.GraphQLStoryCardStoryInfoLogging;

import javax.annotation.Nullable;

public final class CardStoryInfoLoggingBuilder extends GraphQLModelHelper {
  public CardStoryInfoLoggingBuilder(@Nullable GraphQLStoryCardStoryInfoLogging model) {
    super(model, GraphQLStoryCardStoryInfoLogging.class);
  }
}
