package X;

import com.facebook.graphql.model.GraphQLWatchInterest;

import javax.annotation.Nullable;

public final class WatchInterestBuilder extends GraphQLModelHelper {
  public WatchInterestBuilder(@Nullable GraphQLWatchInterest model) {
    super(model, GraphQLWatchInterest.class);
  }
}
