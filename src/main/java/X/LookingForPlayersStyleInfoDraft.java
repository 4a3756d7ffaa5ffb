package X;

import com.facebook.graphql.model.GraphQLLookingForPlayersStyleInfo;

import javax.annotation.Nullable;

public final class LookingForPlayersStyleInfoDraft extends GraphQLModelHelper {
  public LookingForPlayersStyleInfoDraft(@Nullable GraphQLLookingForPlayersStyleInfo model) {
    super(model, GraphQLLookingForPlayersStyleInfo.class);
  }
}
