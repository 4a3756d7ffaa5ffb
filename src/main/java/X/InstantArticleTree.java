package X;

import com.facebook.graphql.model.GraphQLInstantArticle;

import javax.annotation.Nullable;

public final class InstantArticleTree extends GraphQLModelHelper {
  public InstantArticleTree(@Nullable GraphQLInstantArticle model) {
    super(model, GraphQLInstantArticle.class);
  }
}
