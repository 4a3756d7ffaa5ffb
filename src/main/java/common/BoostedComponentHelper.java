package common;

import com.facebook.graphql.model.GraphQLBoostedComponent;

import javax.annotation.Nullable;

public final class BoostedComponentHelper extends GraphQLModelHelper {
  public BoostedComponentHelper(@Nullable GraphQLBoostedComponent model) {
    super(model, GraphQLBoostedComponent.class);
  }

  public static BoostedComponentHelper forModel(@Nullable GraphQLBoostedComponent model) {
    return new BoostedComponentHelper(model);
  }
}
