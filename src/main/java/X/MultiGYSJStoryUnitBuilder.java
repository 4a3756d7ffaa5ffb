package X;

import com.facebook.graphql.model.GraphQLGroupsMultiGYSJStoryUnit;

import javax.annotation.Nullable;

public final class MultiGYSJStoryUnitBuilder extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails metadata;

  public MultiGYSJStoryUnitBuilder(@Nullable GraphQLGroupsMultiGYSJStoryUnit model) {
    super(model, GraphQLGroupsMultiGYSJStoryUnit.class);
  }

  public static MultiGYSJStoryUnitBuilder of(@Nullable GraphQLGroupsMultiGYSJStoryUnit model) {
    return new MultiGYSJStoryUnitBuilder(model);
  }
}
