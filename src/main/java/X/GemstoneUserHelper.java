package X;

import com.facebook.graphql.model.GraphQLGemstoneUser;

import javax.annotation.Nullable;

public final class GemstoneUserHelper extends GraphQLModelHelper {
  public GemstoneUserHelper(@Nullable GraphQLGemstoneUser model) {
    super(model, GraphQLGemstoneUser.class);
  }
}
