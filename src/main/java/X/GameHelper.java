package X;

import com.facebook.graphql.model.GraphQLGame;

import javax.annotation.Nullable;

public final class GameHelper extends GraphQLModelHelper {
  public GameHelper(@Nullable GraphQLGame model) {
    super(model, GraphQLGame.class);
  }

  public static GameHelper create(@Nullable GraphQLGame model) {
    return new GameHelper(model);
  }
}
