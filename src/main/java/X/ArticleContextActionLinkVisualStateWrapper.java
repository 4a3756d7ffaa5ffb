package X;

import com.facebook.graphql.model.GraphQLArticleContextActionLinkVisualState;

import javax.annotation.Nullable;

public final class ArticleContextActionLinkVisualStateWrapper extends GraphQLModelHelper {
  public ArticleContextActionLinkVisualStateWrapper(@Nullable GraphQLArticleContextActionLinkVisualState model) {
    super(model, GraphQLArticleContextActionLinkVisualState.class);
  }
}
