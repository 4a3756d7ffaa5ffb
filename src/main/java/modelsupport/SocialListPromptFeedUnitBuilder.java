package modelsupport;

import com.facebook.graphql.model.GraphQLSocialListPromptFeedUnit;

import javax.annotation.Nullable;

public final class SocialListPromptFeedUnitBuilder extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails promptInfo;

  public SocialListPromptFeedUnitBuilder(@Nullable GraphQLSocialListPromptFeedUnit model) {
    super(model, GraphQLSocialListPromptFeedUnit.class);
  }
}
