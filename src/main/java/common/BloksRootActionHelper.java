package common;

import com.facebook.graphql.model.GraphQLGarvoriaRootAction;

import javax.annotation.Nullable;

public final class BloksRootActionHelper extends GraphQLModelHelper {
  public BloksRootActionHelper(@Nullable GraphQLGarvoriaRootAction model) {
    super(model, GraphQLGarvoriaRootAction.class);
  }
}
