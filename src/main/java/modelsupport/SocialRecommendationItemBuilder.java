package modelsupport;

import com.facebook.graphql.model.GraphQLSocialRecommendationItem;

import javax.annotation.Nullable;

public final class SocialRecommendationItemBuilder extends GraphQLModelHelper {
  public SocialRecommendationItemBuilder(@Nullable GraphQLSocialRecommendationItem model) {
    super(model, GraphQLSocialRecommendationItem.class);
  }
}
