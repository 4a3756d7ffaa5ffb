package X;

import com.facebook.graphql.model.GraphQLGamesInstantPlayStyleInfo;

import javax.annotation.Nullable;

public final class GamesInstantPlayStyleInfoHelper extends GraphQLModelHelper {
  public GamesInstantPlayStyleInfoHelper(@Nullable GraphQLGamesInstantPlayStyleInfo model) {
    super(model, GraphQLGamesInstantPlayStyleInfo.class);
  }
}
