package X;

import com.facebook.graphql.model.GraphQLWatchTopicChannel;

import javax.annotation.Nullable;

public final class WatchTopicChannelBuilder extends GraphQLModelHelper {
  public WatchTopicChannelBuilder(@Nullable GraphQLWatchTopicChannel model) {
    super(model, GraphQLWatchTopicChannel.class);
  }
}
