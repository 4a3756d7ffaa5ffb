package shared;

import com.facebook.graphql.model.GraphQLRelevantReactorsConnection;

import javax.annotation.Nullable;

public final class RelevantReactorsConnectionBuilder extends ModelBuilder {
  public RelevantReactorsConnectionBuilder(@Nullable GraphQLRelevantReactorsConnection model) {
    super(model, GraphQLRelevantReactorsConnection.class);
  }
}
