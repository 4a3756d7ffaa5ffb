package common;

import com.facebook.graphql.model.GraphQLPlatformInstantExperienceFeatureEnabledList;

import javax.annotation.Nullable;

public final class PlatformInstantExperienceFeatureEnabledListBuilder extends GraphQLModelHelper {
  public PlatformInstantExperienceFeatureEnabledListBuilder(@Nullable GraphQLPlatformInstantExperienceFeatureEnabledList model) {
    super(model, GraphQLPlatformInstantExperienceFeatureEnabledList.class);
  }
}
