package X;

import com.facebook.graphql.model.GraphQLObjectionableContentWarningScreenText;

import javax.annotation.Nullable;

public final class GraphQLObjectionableContentWarningScreenTextHelper extends GraphQLModelHelper {
  public GraphQLObjectionableContentWarningScreenTextHelper(@Nullable GraphQLObjectionableContentWarningScreenText model) {
    super(model, GraphQLObjectionableContentWarningScreenText.class);
  }

  public static GraphQLObjectionableContentWarningScreenTextHelper fromModel(@Nullable GraphQLObjectionableContentWarningScreenText model) {
    return new GraphQLObjectionableContentWarningScreenTextHelper(model);
  }
}
