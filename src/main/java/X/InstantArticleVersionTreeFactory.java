package X;

import com.facebook.graphql.model.GraphQLInstantArticleVersion;

import javax.annotation.Nullable;

public final class InstantArticleVersionTreeFactory extends GraphQLModelHelper {
  public InstantArticleVersionTreeFactory(@Nullable GraphQLInstantArticleVersion model) {
    super(model, GraphQLInstantArticleVersion.class);
  }

  public static InstantArticleVersionTreeFactory forModel(@Nullable GraphQLInstantArticleVersion model) {
    return new InstantArticleVersionTreeFactory(model);
  }
}
