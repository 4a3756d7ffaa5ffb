package X;

import com.facebook.graphql.model.GraphQLArticleChainingFeedUnit;

import javax.annotation.Nullable;

public final class ArticleChainingFeedUnitHelper extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails chainingInfo;

  public ArticleChainingFeedUnitHelper(@Nullable GraphQLArticleChainingFeedUnit model) {
    super(model, GraphQLArticleChainingFeedUnit.class);
  }

  public static ArticleChainingFeedUnitHelper wrap(@Nullable GraphQLArticleChainingFeedUnit model) {
    return new ArticleChainingFeedUnitHelper(model);
  }
}
