package support;

import com.facebook.graphql.model.GraphQLConfigurationParameter;

import javax.annotation.Nullable;

public final class ConfigurationParameterContext extends GraphQLModelHelper {
  public ConfigurationParameterContext(@Nullable GraphQLConfigurationParameter model) {
    super(model, GraphQLConfigurationParameter.class);
  }
}
