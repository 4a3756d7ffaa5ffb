package X;

import com.facebook.graphql.model.GraphQLGroupPostLevelInsightsActionLink;

import javax.annotation.Nullable;

public final class PostLevelInsightsActionLinkTreeHelper extends GraphQLModelHelper {
  public PostLevelInsightsActionLinkTreeHelper(@Nullable GraphQLGroupPostLevelInsightsActionLink model) {
    super(model, GraphQLGroupPostLevelInsightsActionLink.class);
  }
}
