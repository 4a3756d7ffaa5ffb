package shared;

import com.facebook.graphql.model.GraphQLReactorsOfContentConnection;

import javax.annotation.Nullable;

public final class ReactorsOfContentConnectionBuilder extends ModelBuilder {
  public ReactorsOfContentConnectionBuilder(@Nullable GraphQLReactorsOfContentConnection model) {
    super(model, GraphQLReactorsOfContentConnection.class);
  }
}
