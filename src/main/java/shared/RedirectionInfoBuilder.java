package shared;

import com.facebook.graphql.model.GraphQLRedirectionInfo;

import javax.annotation.Nullable;

public final class RedirectionInfoBuilder extends ModelBuilder {
  public RedirectionInfoBuilder(@Nullable GraphQLRedirectionInfo model) {
    super(model, GraphQLRedirectionInfo.class);
  }
}
