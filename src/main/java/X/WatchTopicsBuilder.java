package X;

import com.facebook.graphql.model.GraphQLWatchTopics;

import javax.annotation.Nullable;

public final class WatchTopicsBuilder extends GraphQLModelHelper {
  public WatchTopicsBuilder(@Nullable GraphQLWatchTopics model) {
    super(model, GraphQLWatchTopics.class);
  }
}
