package shared;

import com.facebook.graphql.model.GraphQLInstreamExtraConfig;

import javax.annotation.Nullable;

public final class InstreamExtraConfigBuilder extends ModelBuilder {
  public InstreamExtraConfigBuilder(@Nullable GraphQLInstreamExtraConfig model) {
    super(model, GraphQLInstreamExtraConfig.class);
  }
}
