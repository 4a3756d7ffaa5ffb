package support;

import com.facebook.graphql.model.GraphQLConfigurationParameterSet;

import javax.annotation.Nullable;

public final class ConfigurationParameterSetBuilder extends GraphQLModelHelper {
  public ConfigurationParameterSetBuilder(@Nullable GraphQLConfigurationParameterSet model) {
    super(model, GraphQLConfigurationParameterSet.class);
  }
}
