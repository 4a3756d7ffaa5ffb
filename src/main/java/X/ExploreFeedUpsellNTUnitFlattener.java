package X;

import com.facebook.graphql.model.GraphQLExploreFeedUpsellNTUnit;

import javax.annotation.Nullable;

public final class ExploreFeedUpsellNTUnitFlattener extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails upsellInfo;

  public ExploreFeedUpsellNTUnitFlattener(@Nullable GraphQLExploreFeedUpsellNTUnit model) {
    super(model, GraphQLExploreFeedUpsellNTUnit.class);
  }

  public static ExploreFeedUpsellNTUnitFlattener fromModel(@Nullable GraphQLExploreFeedUpsellNTUnit model) {
    return new ExploreFeedUpsellNTUnitFlattener(model);
  }
}
