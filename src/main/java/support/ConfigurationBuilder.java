package support;

import com.facebook.graphql.model.GraphQLConfiguration;

import javax.annotation.Nullable;

public final class ConfigurationBuilder extends GraphQLModelHelper {
  public ConfigurationBuilder(@Nullable GraphQLConfiguration model) {
    super(model, GraphQLConfiguration.class);
  }
}
