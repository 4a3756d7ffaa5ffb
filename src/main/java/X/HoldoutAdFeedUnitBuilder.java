package X;

import com.facebook.graphql.model.GraphQLHoldoutAdFeedUnit;

import javax.annotation.Nullable;

public final class HoldoutAdFeedUnitBuilder extends GraphQLModelHelper {
  @Nullable public ModelTree tree;

  public HoldoutAdFeedUnitBuilder(@Nullable GraphQLHoldoutAdFeedUnit model) {
    super(model, GraphQLHoldoutAdFeedUnit.class);
  }

  public static HoldoutAdFeedUnitBuilder fromModel(@Nullable GraphQLHoldoutAdFeedUnit model) {
    return new HoldoutAdFeedUnitBuilder(model);
  }
}
