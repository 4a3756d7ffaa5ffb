package common;

import com.facebook.graphql.model.GraphQLGarvoriaAction;

import javax.annotation.Nullable;

public final class BloksActionHelper extends GraphQLModelHelper {
  public BloksActionHelper(@Nullable GraphQLGarvoriaAction model) {
    super(model, GraphQLGarvoriaAction.class);
  }
}
