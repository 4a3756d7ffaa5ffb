package X;

import com.facebook.graphql.model.GraphQLVideoHomePivotTriggerInfo;

import javax.annotation.Nullable;

public final class PivotTriggerInfoBuilder extends GraphQLModelHelper {
  public PivotTriggerInfoBuilder(@Nullable GraphQLVideoHomePivotTriggerInfo model) {
    super(model, GraphQLVideoHomePivotTriggerInfo.class);
  }

  public static PivotTriggerInfoBuilder fromModel(@Nullable GraphQLVideoHomePivotTriggerInfo model) {
    return new PivotTriggerInfoBuilder(model);
  }
}
