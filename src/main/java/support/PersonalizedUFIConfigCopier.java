package support;

import com.facebook.graphql.model.GraphQLPersonalizedUFIConfig;

import javax.annotation.Nullable;

public final class PersonalizedUFIConfigCopier extends GraphQLModelHelper {
  public PersonalizedUFIConfigCopier(@Nullable GraphQLPersonalizedUFIConfig model) {
    super(model, GraphQLPersonalizedUFIConfig.class);
  }
}
