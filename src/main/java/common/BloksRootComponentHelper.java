package common;

import com.facebook.graphql.model.GraphQLGarvoriaRootComponent;

import javax.annotation.Nullable;

public final class BloksRootComponentHelper extends GraphQLModelHelper {
  public BloksRootComponentHelper(@Nullable GraphQLGarvoriaRootComponent model) {
    super(model, GraphQLGarvoriaRootComponent.class);
  }
}
