package X;

import com.facebook.graphql.model.GraphQLArticleContextActionLink;

import javax.annotation.Nullable;

public final class ArticleContextActionLinkWrapper extends GraphQLModelHelper {
  public ArticleContextActionLinkWrapper(@Nullable GraphQLArticleContextActionLink model) {
    super(model, GraphQLArticleContextActionLink.class);
  }
}
