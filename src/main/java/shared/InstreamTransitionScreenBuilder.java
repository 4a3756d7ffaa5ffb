package shared;

import com.facebook.graphql.model.GraphQLInstreamTransitionScreen;

import javax.annotation.Nullable;

public final class InstreamTransitionScreenBuilder extends ModelBuilder {
  public InstreamTransitionScreenBuilder(@Nullable GraphQLInstreamTransitionScreen model) {
    super(model, GraphQLInstreamTransitionScreen.class);
  }
}
